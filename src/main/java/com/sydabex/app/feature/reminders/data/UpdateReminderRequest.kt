/*
 * Serializable payload for updating a reminder; description and assignedUserId may be omitted,
 * defaulting to null.
 */
package com.sydabex.app.feature.reminders.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateReminderRequest(
    val title: String,
    val description: String? = null,
    val reminderDateTime: String,
    val repeatType: String,
    val assignedUserId: String? = null
)
