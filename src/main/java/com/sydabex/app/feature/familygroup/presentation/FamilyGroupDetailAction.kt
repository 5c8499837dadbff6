/*
 * Lists every intent the family group detail screen can send: loading, editing the name with save
 * or cancel, and deletion through open, dismiss and confirm actions.
 */
package com.sydabex.app.feature.familygroup.presentation

sealed interface FamilyGroupDetailAction {
    data object Load : FamilyGroupDetailAction

    data object StartEditingName : FamilyGroupDetailAction

    data class OnEditedNameChange(val value: String) : FamilyGroupDetailAction

    data object SaveName : FamilyGroupDetailAction

    data object CancelEditingName : FamilyGroupDetailAction

    data object OpenDeleteConfirm : FamilyGroupDetailAction

    data object DismissDeleteConfirm : FamilyGroupDetailAction

    data object ConfirmDelete : FamilyGroupDetailAction
}
