/*
 * Serializable holder of a single email string, keyed by its property name.
 */
package com.sydabex.app.feature.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class ResendVerificationRequest(val email: String)
