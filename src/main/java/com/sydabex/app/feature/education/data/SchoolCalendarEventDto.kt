/*
 * Carries one school calendar event through kotlinx.serialization; timestamps stay unparsed
 * strings, and description and reminderId may be null.
 */
package com.sydabex.app.feature.education.data

import kotlinx.serialization.Serializable

@Serializable
data class SchoolCalendarEventDto(
    val id: String,
    val familyGroupId: String,
    val title: String,
    val eventAt: String,
    val description: String?,
    val reminderId: String?,
    val createdBy: String,
    val createdAt: String,
)
