/*
 * Holds the data for creating a medication, serialized with kotlinx.serialization.
 */
package com.sydabex.app.feature.health.data

import kotlinx.serialization.Serializable

/**
 * When decoding, any optional field missing from the input becomes null.
 */
@Serializable
data class CreateMedicationRequest(
    val name: String,
    val frequency: String,
    val startDate: String,
    val endDate: String? = null,
    val note: String? = null,
    val reminder: HealthReminderRequest? = null,
)
