package com.sydabex.app.feature.education.presentation

/**
 * One-off signals for the school calendar screen, shown as snackbars.
 */
sealed interface SchoolCalendarScreenEvent {
    data class ShowMessage(val text: String) : SchoolCalendarScreenEvent
}
