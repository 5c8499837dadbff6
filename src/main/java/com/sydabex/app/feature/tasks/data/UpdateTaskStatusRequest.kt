/*
 * Serializable body carrying only a task's new status string.
 */
package com.sydabex.app.feature.tasks.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTaskStatusRequest(
    val status: String,
)
