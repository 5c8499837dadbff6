/*
 * Serializable invitation returned by inviteMember; status and expiresAt stay plain strings.
 */
package com.sydabex.app.feature.familygroup.data

import kotlinx.serialization.Serializable

@Serializable
data class InvitationDto(
    val id: String,
    val invitedEmail: String,
    val status: String,
    val expiresAt: String,
)
