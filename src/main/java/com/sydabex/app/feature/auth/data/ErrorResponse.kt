/*
 * Serializable error body; a missing details field decodes to null.
 */
package com.sydabex.app.feature.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val errorCode: String,
    val message: String,
    val details: Map<String, String>? = null
)
