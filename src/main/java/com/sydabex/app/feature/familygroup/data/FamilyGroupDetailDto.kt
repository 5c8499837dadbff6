/*
 * Serializable model of one family group's details, including the caller's role, member count, a
 * nullable join code, and group-level and personal bolge51 flags.
 */
package com.sydabex.app.feature.familygroup.data

import kotlinx.serialization.Serializable

@Serializable
data class FamilyGroupDetailDto(
    val id: String,
    val name: String,
    val createdAt: String,
    val memberCount: Int,
    val myRole: String,
    val joinCode: String?,
    // `false` when absent from the payload.
    val bolge51Enabled: Boolean = false,
    val myBolge51Access: Boolean = false,
)
