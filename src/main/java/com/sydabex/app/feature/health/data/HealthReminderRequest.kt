/*
 * Serializable reminder request holding a date-time string and a repeat type that defaults to NONE
 * when omitted.
 */
package com.sydabex.app.feature.health.data

import kotlinx.serialization.Serializable

@Serializable
data class HealthReminderRequest(
    val reminderDateTime: String,
    val repeatType: String = "NONE",
)
