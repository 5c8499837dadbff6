/*
 * Declares a single event type, Saved, which signals that a reminder edit succeeded.
 */
package com.sydabex.app.feature.reminders.presentation

sealed interface EditReminderEvent {
    data object Saved : EditReminderEvent
}
