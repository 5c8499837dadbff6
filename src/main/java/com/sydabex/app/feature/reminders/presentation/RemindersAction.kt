/*
 * Actions the reminders screen sends to its view model's onAction.
 */
package com.sydabex.app.feature.reminders.presentation

sealed interface RemindersAction {
    data object Load : RemindersAction
    data class CompleteReminder(val reminderId: String) : RemindersAction
}
