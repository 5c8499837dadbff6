/*
 * Holds one immutable snapshot of the calendar screen, with its load status, fetched items, view
 * mode, selected date and error, plus a per-day filter over the items.
 */
package com.sydabex.app.feature.calendar.presentation

import com.sydabex.app.feature.calendar.data.CalendarItemDto
import java.time.LocalDate

data class CalendarUiState(
    val isLoading: Boolean = true,
    val items: List<CalendarItemDto> = emptyList(),
    val viewMode: CalendarViewMode = CalendarViewMode.MONTH,
    val selectedDate: LocalDate = LocalDate.now(),
    val errorMessage: String? = null
) {
    /** The items whose date equals [date]. */
    fun itemsOn(date: LocalDate): List<CalendarItemDto> = items.filter { it.toLocalDate() == date }
}
