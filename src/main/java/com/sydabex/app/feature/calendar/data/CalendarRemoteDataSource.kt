/*
 * Contract for fetching one family group's calendar entries from a remote source.
 */
package com.sydabex.app.feature.calendar.data

interface CalendarRemoteDataSource {
    suspend fun getCalendarItems(familyGroupId: String): List<CalendarItemDto>
}
