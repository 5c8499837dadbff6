/*
 * Serializable payload for creating a parent meeting; teacher, note and reminder are optional and
 * default to null.
 */
package com.sydabex.app.feature.education.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateParentMeetingRequest(
    val school: String,
    val teacher: String? = null,
    val meetingAt: String,
    val note: String? = null,
    val reminder: EducationReminderRequest? = null,
)
