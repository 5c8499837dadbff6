/*
 * Family center screen state: it starts as loading with no group name, and it tracks the invite
 * dialog, its email and the sending progress.
 */
package com.sydabex.app.feature.familygroup.presentation

data class FamilyCenterUiState(
    val isLoading: Boolean = true,
    val familyGroupName: String? = null,
    val errorMessage: String? = null,
    val showInviteDialog: Boolean = false,
    val inviteEmail: String = "",
    val isSendingInvite: Boolean = false,
)
