/*
 * Serializable body for creating a lab test; name and testDate are required, and the other fields
 * default to null.
 */
package com.sydabex.app.feature.health.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateLabTestRequest(
    val name: String,
    val testDate: String,
    val hospital: String? = null,
    val note: String? = null,
    val reminder: HealthReminderRequest? = null,
)
