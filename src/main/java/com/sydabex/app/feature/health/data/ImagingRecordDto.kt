/*
 * Serializable shape of one imaging record, in which dates stay as strings and hospital, note and
 * reminderId may be null.
 */
package com.sydabex.app.feature.health.data

import kotlinx.serialization.Serializable

@Serializable
data class ImagingRecordDto(
    val id: String,
    val familyGroupId: String,
    val type: String,
    val imagingDate: String,
    val hospital: String?,
    val note: String?,
    val reminderId: String?,
    val createdBy: String,
    val createdAt: String
)
