package com.sydabex.app.feature.familygroup.presentation

/**
 * Create carries no name; the view model reads it from state filled by OnNameChange.
 */
sealed interface CreateFamilyGroupAction {
    data class OnNameChange(val value: String) : CreateFamilyGroupAction
    data object Create : CreateFamilyGroupAction
}
