package com.sydabex.app.feature.reminders.presentation

/**
 * One-off signals for the reminders list, shown as snackbars.
 */
sealed interface RemindersEvent {
    data class ShowMessage(val text: String) : RemindersEvent
}
