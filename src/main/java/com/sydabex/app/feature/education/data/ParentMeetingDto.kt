package com.sydabex.app.feature.education.data

import kotlinx.serialization.Serializable

/**
 * נתוני מפגש הורים. ‏[teacher], ‏[note] ו-[reminderId] אופציונליים.
 */
@Serializable
data class ParentMeetingDto(
    val id: String,
    val familyGroupId: String,
    val school: String,
    val teacher: String?,
    val meetingAt: String,
    val note: String?,
    val reminderId: String?,
    val createdBy: String,
    val createdAt: String,
)
