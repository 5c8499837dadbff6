package com.sydabex.app.feature.tasks

import com.sydabex.app.feature.tasks.data.TaskDto
import com.sydabex.app.feature.tasks.presentation.TaskDetailUiState
import com.sydabex.app.feature.tasks.presentation.TasksUiState
import org.junit.Assert.assertEquals
import org.junit.Test

class TaskRulesTest {

    /**
     * Only status and assignee vary between cases. Every other TaskDto field is held fixed.
     */
    private fun task(status: String, assignee: String?) =
        TaskDto("t", "g", "Görev", null, null, "NORMAL", status, assignee, "o", "2026-07-01T10:00:00Z", "2026-07-01T10:00:00Z", null)

    /** Owner: any open task; member: only open tasks assigned to them; closed tasks: nobody. List and detail agree. */
    @Test
    fun whoMayCompleteATask() {
        val cases = listOf(
            Triple(true, task("TODO", null), true),
            Triple(false, task("IN_PROGRESS", "me"), true),
            Triple(false, task("TODO", "other"), false),
            Triple(false, task("TODO", null), false),
            Triple(true, task("COMPLETED", "me"), false),
            Triple(true, task("CANCELLED", "me"), false),
        )
        // For example, an owner with a CANCELLED task assigned to "me" gets false: a closed status
        // outweighs both ownership and assignment.
        for ((isOwner, task, expected) in cases) {
            assertEquals(expected, TasksUiState(isOwner = isOwner, currentUserId = "me").canComplete(task))
            assertEquals(expected, TaskDetailUiState(task = task, isOwner = isOwner, currentUserId = "me").canComplete)
        }
    }
}
