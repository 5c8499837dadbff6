package com.sydabex.app.feature.tasks.presentation

/**
 * Field changes carry the raw text; Load and Save carry no data.
 */
sealed interface EditTaskAction {
    data object Load : EditTaskAction
    data class OnTitleChange(val value: String) : EditTaskAction
    data class OnDescriptionChange(val value: String) : EditTaskAction
    data class OnDueDateChange(val value: String) : EditTaskAction
    data class OnPriorityChange(val value: String) : EditTaskAction
    data object Save : EditTaskAction
}
