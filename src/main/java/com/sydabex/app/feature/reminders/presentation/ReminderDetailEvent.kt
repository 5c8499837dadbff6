package com.sydabex.app.feature.reminders.presentation

/**
 * One-off signals for the reminder detail screen; Deleted carries no data.
 */
sealed interface ReminderDetailEvent {
    data class ShowMessage(val text: String) : ReminderDetailEvent
    data object Deleted : ReminderDetailEvent
}
