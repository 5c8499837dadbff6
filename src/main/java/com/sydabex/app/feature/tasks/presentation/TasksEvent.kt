package com.sydabex.app.feature.tasks.presentation

/**
 * One-off signals for the tasks list, shown as snackbars.
 */
sealed interface TasksEvent {
    data class ShowSnackbar(val message: String) : TasksEvent
}
