/*
 * Invite screen state; it starts out loading, with no join code and an empty link.
 */
package com.sydabex.app.feature.familygroup.presentation

data class InviteMemberUiState(
    val isLoading: Boolean = true,
    val joinCode: String? = null,
    val inviteLink: String = "",
    val errorMessage: String? = null,
)
