/*
 * Serializable record of one doctor appointment within a family group, with optional doctor,
 * hospital, note and reminder link, and all timestamps kept as strings.
 */
package com.sydabex.app.feature.health.data

import kotlinx.serialization.Serializable

/**
 * Nullable fields have no defaults, so decoding expects each key, even as null.
 */
@Serializable
data class DoctorAppointmentDto(
    val id: String,
    val familyGroupId: String,
    val name: String,
    val doctorName: String?,
    val hospital: String?,
    val appointmentAt: String,
    val note: String?,
    val reminderId: String?,
    val createdBy: String,
    val createdAt: String,
)
