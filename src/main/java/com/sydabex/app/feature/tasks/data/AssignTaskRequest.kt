/*
 * Serializable request body carrying the assigned user id, which is null when omitted.
 */
package com.sydabex.app.feature.tasks.data

import kotlinx.serialization.Serializable

@Serializable
data class AssignTaskRequest(
    val assignedUserId: String? = null,
)
