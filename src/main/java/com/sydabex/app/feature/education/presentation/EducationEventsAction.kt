/*
 * Lists every input the education events screen can send. Each text field sends its own change
 * action carrying the raw String, and Delete carries the id of the record to remove.
 */
package com.sydabex.app.feature.education.presentation

/**
 * User intents for the education events screen, forwarded to EducationEventsViewModel.onAction.
 */
sealed interface EducationEventsAction {
    data object Load : EducationEventsAction
    data object OpenAddDialog : EducationEventsAction
    data object DismissAddDialog : EducationEventsAction
    data class OnNameChange(val value: String) : EducationEventsAction
    data class OnLocationChange(val value: String) : EducationEventsAction
    data class OnEventAtChange(val value: String) : EducationEventsAction
    data class OnNoteChange(val value: String) : EducationEventsAction
    data object Save : EducationEventsAction
    data class Delete(val id: String) : EducationEventsAction
}
