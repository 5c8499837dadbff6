/*
 * Serializable reminder payload whose repeatType defaults to NONE when omitted.
 */
package com.sydabex.app.feature.education.data

import kotlinx.serialization.Serializable

@Serializable
data class EducationReminderRequest(
    val reminderDateTime: String,
    val repeatType: String = "NONE",
)
