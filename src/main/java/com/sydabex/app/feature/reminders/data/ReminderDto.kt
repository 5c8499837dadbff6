/*
 * Carries one reminder as kotlinx.serialization data, keeping dates, repeat type and status as
 * plain strings, while description and assignee may be null.
 */
package com.sydabex.app.feature.reminders.data

import kotlinx.serialization.Serializable

@Serializable
data class ReminderDto(
    val id: String,
    val familyGroupId: String,
    val title: String,
    val description: String?,
    val reminderDateTime: String,
    val repeatType: String,
    val assignedUserId: String?,
    val status: String,
    val createdBy: String,
    val createdAt: String,
    val updatedAt: String
)
