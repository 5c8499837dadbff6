/*
 * Serializable email and password pair; each property name serves as its serialized key.
 */
package com.sydabex.app.feature.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(val email: String, val password: String)
