/*
 * Holds one medication record for a family group as serializable data, with dates and ids kept as
 * plain strings.
 */
package com.sydabex.app.feature.health.data

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing, even for nullable
 * properties.
 */
@Serializable
data class MedicationDto(
    val id: String,
    val familyGroupId: String,
    val name: String,
    val frequency: String,
    val startDate: String,
    val endDate: String?,
    val note: String?,
    val reminderId: String?,
    val createdBy: String,
    val createdAt: String
)
