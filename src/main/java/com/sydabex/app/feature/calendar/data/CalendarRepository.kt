/*
 * Calendar data access for callers, hiding where the entries come from.
 */
package com.sydabex.app.feature.calendar.data

interface CalendarRepository {
    suspend fun getCalendarItems(familyGroupId: String): List<CalendarItemDto>
}
