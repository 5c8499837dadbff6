/*
 * Serializable pair of a session token and its expiry, both strings.
 */
package com.sydabex.app.feature.bolge51.data

import kotlinx.serialization.Serializable

@Serializable
data class Bolge51SessionDto(
    val sessionToken: String,
    val expiresAt: String,
)
