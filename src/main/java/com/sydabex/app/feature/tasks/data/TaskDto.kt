/*
 * Carries one task as plain strings, which kotlinx.serialization converts to and from serialized
 * form through its generated serializer.
 */
package com.sydabex.app.feature.tasks.data

import kotlinx.serialization.Serializable

@Serializable
data class TaskDto(
    val id: String,
    val familyGroupId: String,
    val title: String,
    val description: String?,
    val dueDate: String?,
    val priority: String,
    val status: String,
    val assignedUserId: String?,
    val createdBy: String,
    val createdAt: String,
    val updatedAt: String,
    val completedAt: String?,
)
