/*
 * User intents for the task list: reloading, and completing one task by its id.
 */
package com.sydabex.app.feature.tasks.presentation

sealed interface TasksAction {
    data object Load : TasksAction
    data class CompleteTask(val taskId: String) : TasksAction
}
