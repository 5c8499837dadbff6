/*
 * Serializable pair of a family group name and the inviting person's display name.
 */
package com.sydabex.app.feature.familygroup.data

import kotlinx.serialization.Serializable

@Serializable
data class InvitationPreviewDto(
    val familyGroupName: String,
    val invitedByDisplayName: String,
)
