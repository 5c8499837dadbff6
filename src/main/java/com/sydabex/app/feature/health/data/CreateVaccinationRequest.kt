/*
 * Holds the data for recording a vaccination, with an optional note and reminder.
 */
package com.sydabex.app.feature.health.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateVaccinationRequest(
    val name: String,
    val vaccinationDate: String,
    val note: String? = null,
    val reminder: HealthReminderRequest? = null,
)
