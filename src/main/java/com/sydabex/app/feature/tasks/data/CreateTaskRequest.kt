/*
 * Serializable task-creation body in which only title is required, priority defaults to NORMAL and
 * the other fields default to null.
 */
package com.sydabex.app.feature.tasks.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateTaskRequest(
    val title: String,
    val description: String? = null,
    val dueDate: String? = null,
    val priority: String = "NORMAL",
    val assignedUserId: String? = null,
)
