/*
 * Serializable summary of one family group, including the caller's role.
 */
package com.sydabex.app.feature.familygroup.data

import kotlinx.serialization.Serializable

@Serializable
data class FamilyGroupDto(
    val id: String,
    val name: String,
    val role: String,
    val createdAt: String,
)
