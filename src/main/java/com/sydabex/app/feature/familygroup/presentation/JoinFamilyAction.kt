package com.sydabex.app.feature.familygroup.presentation

/**
 * Join carries no code; the view model reads it from state filled by OnJoinCodeChange.
 */
sealed interface JoinFamilyAction {
    data class OnJoinCodeChange(val value: String) : JoinFamilyAction
    data object Join : JoinFamilyAction
}
