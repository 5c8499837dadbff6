/*
 * Holds one calendar entry decoded from the server; only assignedUserId may be null.
 */
package com.sydabex.app.feature.calendar.data

import kotlinx.serialization.Serializable

@Serializable
data class CalendarItemDto(
    val id:             String,
    val type:           String,
    val title:          String,
    val date:           String,
    val status:         String,
    val assignedUserId: String?,
)
