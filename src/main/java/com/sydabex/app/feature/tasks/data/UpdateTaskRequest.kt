/*
 * Task update body: title and priority required, description and due date default to null.
 */
package com.sydabex.app.feature.tasks.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTaskRequest(
    val title: String,
    val description: String? = null,
    val dueDate: String? = null,
    val priority: String,
)
