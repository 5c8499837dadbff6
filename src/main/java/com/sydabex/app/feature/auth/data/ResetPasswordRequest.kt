/*
 * Serializable token and new password pair, each keyed by its property name.
 */
package com.sydabex.app.feature.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(val token: String, val newPassword: String)
