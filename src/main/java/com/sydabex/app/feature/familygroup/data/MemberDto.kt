/*
 * Serializable record for one family group member, decoded through kotlinx.serialization.
 */
package com.sydabex.app.feature.familygroup.data

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing status becomes ACTIVE and a missing bolge51Access becomes false.
 */
@Serializable
data class MemberDto(
    val userId: String,
    val displayName: String,
    val avatarUrl: String?,
    val role: String,
    val status: String = "ACTIVE",
    val bolge51Access: Boolean = false,
    val joinedAt: String,
)
