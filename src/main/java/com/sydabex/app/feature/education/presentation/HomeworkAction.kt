/*
 * Defines the closed set of user inputs sent to HomeworkViewModel.onAction: loading, opening or
 * closing the add dialog, editing its four fields, saving, and deleting or toggling items by id.
 */
package com.sydabex.app.feature.education.presentation

sealed interface HomeworkAction {
    data object Load : HomeworkAction
    data object OpenAddDialog : HomeworkAction
    data object DismissAddDialog : HomeworkAction
    data class OnSubjectChange(val value: String) : HomeworkAction
    data class OnTitleChange(val value: String) : HomeworkAction
    data class OnDescriptionChange(val value: String) : HomeworkAction
    data class OnDueDateChange(val value: String) : HomeworkAction
    data object Save : HomeworkAction
    data class Delete(val id: String) : HomeworkAction
    data class ToggleCompleted(val id: String, val completed: Boolean) : HomeworkAction
}
