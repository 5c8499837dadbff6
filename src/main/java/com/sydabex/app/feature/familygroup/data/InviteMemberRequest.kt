/*
 * Serializable request body holding the single email address of the person to invite.
 */
package com.sydabex.app.feature.familygroup.data

import kotlinx.serialization.Serializable

@Serializable
data class InviteMemberRequest(
    val email: String,
)
