package com.sydabex.app.feature.education.presentation

/**
 * One-off signals for the parent meetings screen, shown as snackbars.
 */
sealed interface ParentMeetingsEvent {
    data class ShowMessage(val text: String) : ParentMeetingsEvent
}
