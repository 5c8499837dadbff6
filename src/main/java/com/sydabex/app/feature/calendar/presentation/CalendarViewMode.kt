/*
 * Chooses whether period navigation moves the selected date by a month, a week or a day.
 */
package com.sydabex.app.feature.calendar.presentation

enum class CalendarViewMode {
    MONTH,
    WEEK,
    DAY
}
