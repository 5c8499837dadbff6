/*
 * Serializable request whose only field is one email string.
 */
package com.sydabex.app.feature.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordRequest(val email: String)
