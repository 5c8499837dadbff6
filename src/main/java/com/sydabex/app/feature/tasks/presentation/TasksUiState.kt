/*
 * List-screen state whose canComplete applies the detail screen's completion rule to each task
 * row.
 */
package com.sydabex.app.feature.tasks.presentation

import com.sydabex.app.feature.tasks.data.TaskDto

data class TasksUiState(
    val isLoading: Boolean = true,
    val tasks: List<TaskDto> = emptyList(),
    val isOwner: Boolean = false,
    val currentUserId: String? = null,
    val errorMessage: String? = null,
) {
    fun canComplete(task: TaskDto): Boolean {
        // Status strings are compared exactly, so any other value, including a different case,
        // goes on to the role check.
        if (task.status == "COMPLETED" || task.status == "CANCELLED") return false
        return isOwner || (currentUserId != null && task.assignedUserId == currentUserId)
    }
}
