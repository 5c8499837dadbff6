/*
 * Serializable email, password and display name, each keyed by its property name.
 */
package com.sydabex.app.feature.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(val email: String, val password: String, val displayName: String)
