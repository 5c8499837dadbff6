/*
 * Serializable holder of one refresh token string, keyed by its property name.
 */
package com.sydabex.app.feature.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequest(val refreshToken: String)
