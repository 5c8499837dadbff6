/*
 * Turns an item's instant string into its date in the device's default time zone.
 */
package com.sydabex.app.feature.calendar.presentation

import com.sydabex.app.feature.calendar.data.CalendarItemDto
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Instant.parse throws DateTimeParseException if date is not an ISO-8601 instant.
 */
fun CalendarItemDto.toLocalDate(): LocalDate =
    Instant.parse(date).atZone(ZoneId.systemDefault()).toLocalDate()
