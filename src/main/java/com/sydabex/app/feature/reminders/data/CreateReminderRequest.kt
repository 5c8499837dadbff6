/*
 * Carries a reminder's title, time and optional details as a kotlinx-serializable class.
 */
package com.sydabex.app.feature.reminders.data

import kotlinx.serialization.Serializable

/**
 * Defaults: no description, no assignee, repeatType NONE.
 */
@Serializable
data class CreateReminderRequest(
    val title: String,
    val description: String? = null,
    val reminderDateTime: String,
    val repeatType: String = "NONE",
    val assignedUserId: String? = null
)
