/*
 * Serializable payload for creating a school calendar event; description and reminder default to
 * null when omitted.
 */
package com.sydabex.app.feature.education.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateSchoolCalendarEventRequest(
    val title: String,
    val eventAt: String,
    val description: String? = null,
    val reminder: EducationReminderRequest? = null,
)
