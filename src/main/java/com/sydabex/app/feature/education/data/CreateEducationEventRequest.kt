/*
 * Serializable payload describing a new education event; location and note may be left out and
 * default to null.
 */
package com.sydabex.app.feature.education.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateEducationEventRequest(
    val name: String,
    val location: String? = null,
    val eventAt: String,
    val note: String? = null,
)
