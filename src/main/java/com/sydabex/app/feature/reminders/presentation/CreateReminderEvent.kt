/*
 * A single one-off event, Created, signals that a reminder was created.
 */
package com.sydabex.app.feature.reminders.presentation

sealed interface CreateReminderEvent {
    data object Created : CreateReminderEvent
}
