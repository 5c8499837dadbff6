package com.sydabex.app.feature.familygroup.presentation

/**
 * One-shot messages for the snackbar, sent through a channel rather than kept in state.
 */
sealed interface FamilyCenterEvent {
    data class ShowMessage(val text: String) : FamilyCenterEvent
}
