/*
 * Serializable body for creating an imaging record; only type and imagingDate are required, and
 * the other fields default to null.
 */
package com.sydabex.app.feature.health.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateImagingRecordRequest(
    val type: String,
    val imagingDate: String,
    val hospital: String? = null,
    val note: String? = null,
    val reminder: HealthReminderRequest? = null,
)
