/*
 * Lists the actions of a task detail screen as one sealed set, so a when over TaskDetailAction can
 * handle each case exhaustively.
 */
package com.sydabex.app.feature.tasks.presentation

sealed interface TaskDetailAction {
    data object Load : TaskDetailAction
    data object CompleteTask : TaskDetailAction
    data class ChangeStatus(val status: String) : TaskDetailAction
    data class ChangeAssignee(val userId: String?) : TaskDetailAction
    data object OpenDeleteConfirm : TaskDetailAction
    data object DismissDeleteConfirm : TaskDetailAction
    data object ConfirmDelete : TaskDetailAction
}
