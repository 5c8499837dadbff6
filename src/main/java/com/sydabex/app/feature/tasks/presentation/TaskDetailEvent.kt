package com.sydabex.app.feature.tasks.presentation

/**
 * One-off signals for the task detail screen; Deleted carries no data.
 */
sealed interface TaskDetailEvent {
    data class ShowMessage(val text: String) : TaskDetailEvent
    data object Deleted : TaskDetailEvent
}
