/*
 * Serializable request holding two required strings, name and appointmentAt, while the doctor,
 * hospital, note and reminder fields default to null.
 */
package com.sydabex.app.feature.health.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateDoctorAppointmentRequest(
    val name: String,
    val doctorName: String? = null,
    val hospital: String? = null,
    val appointmentAt: String,
    val note: String? = null,
    val reminder: HealthReminderRequest? = null,
)
