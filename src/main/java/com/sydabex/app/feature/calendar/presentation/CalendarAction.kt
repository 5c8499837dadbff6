/*
 * Lists the user intents the calendar screen can dispatch: loading, picking a date, paging between
 * periods and switching the view mode.
 */
package com.sydabex.app.feature.calendar.presentation

import java.time.LocalDate

sealed interface CalendarAction {
    data object Load : CalendarAction

    data class SelectDate(val date: LocalDate) : CalendarAction

    data object PreviousPeriod : CalendarAction

    data object NextPeriod : CalendarAction

    data class ChangeViewMode(val mode: CalendarViewMode) : CalendarAction
}
