/*
 * Holds one vaccination record for serialization; dates stay plain strings, and note and
 * reminderId may be null.
 */
package com.sydabex.app.feature.health.data

import kotlinx.serialization.Serializable

/**
 * Serialized keys follow the property names, so renaming a property changes the data format.
 */
@Serializable
data class VaccinationDto(
    val id: String,
    val familyGroupId: String,
    val name: String,
    val vaccinationDate: String,
    val note: String?,
    val reminderId: String?,
    val createdBy: String,
    val createdAt: String,
)
