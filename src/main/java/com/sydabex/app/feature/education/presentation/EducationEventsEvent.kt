package com.sydabex.app.feature.education.presentation

/**
 * One-off signals for the education events screen, shown as snackbars.
 */
sealed interface EducationEventsEvent {
    data class ShowMessage(val text: String) : EducationEventsEvent
}
