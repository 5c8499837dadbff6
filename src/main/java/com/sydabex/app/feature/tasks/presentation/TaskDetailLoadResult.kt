package com.sydabex.app.feature.tasks.presentation

import com.sydabex.app.feature.familygroup.data.MemberDto
import com.sydabex.app.feature.tasks.data.TaskDto

/**
 * Holds the task, current user, ownership flag and members together.
 */
internal data class TaskDetailLoadResult(
    val task: TaskDto,
    val currentUserId: String,
    val isOwner: Boolean,
    val members: List<MemberDto>,
)
