package com.sydabex.app.feature.tasks.presentation

import com.sydabex.app.feature.familygroup.data.MemberDto
import com.sydabex.app.feature.tasks.data.TaskDto

/**
 * Private to this file; holds the task, current user, ownership flag and members together.
 */
private data class TaskDetailLoadResult(
    val task: TaskDto,
    val currentUserId: String,
    val isOwner: Boolean,
    val members: List<MemberDto>,
)
