package com.sydabex.app.feature.familygroup.presentation

/**
 * One-shot results: a snackbar message, or Deleted once the group is gone.
 */
sealed interface FamilyGroupDetailEvent {
    data class ShowMessage(val text: String) : FamilyGroupDetailEvent
    data object Deleted : FamilyGroupDetailEvent
}
