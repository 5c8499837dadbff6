/*
 * Immutable snapshot of the task detail screen, from which canComplete derives whether the
 * complete action is offered.
 */
package com.sydabex.app.feature.tasks.presentation

import com.sydabex.app.feature.familygroup.data.MemberDto
import com.sydabex.app.feature.tasks.data.TaskDto

data class TaskDetailUiState(
    val isLoading: Boolean = true,
    val task: TaskDto? = null,
    val isOwner: Boolean = false,
    val currentUserId: String? = null,
    val members: List<MemberDto> = emptyList(),
    val errorMessage: String? = null,
    val isDeleteConfirmOpen: Boolean = false,
    val isDeleting: Boolean = false,
    val isSubmitting: Boolean = false,
) {
    /** Owner, or the user the task is assigned to, can mark it complete. */
    val canComplete: Boolean
        get() {
            // With no task loaded, which is the default, completion is never offered.
            val t = task ?: return false
            // Completed or cancelled tasks are final, even for the owner.
            if (t.status == "COMPLETED" || t.status == "CANCELLED") return false
            // The null guard keeps a missing user id from matching a null assignee.
            return isOwner || (currentUserId != null && t.assignedUserId == currentUserId)
        }
}
