/*
 * Serializable education calendar event; timestamps stay raw strings, and location and note may be
 * null.
 */
package com.sydabex.app.feature.education.data

import kotlinx.serialization.Serializable

@Serializable
data class EducationEventDto(
    val id: String,
    val familyGroupId: String,
    val name: String,
    val location: String?,
    val eventAt: String,
    val note: String?,
    val createdBy: String,
    val createdAt: String,
)
