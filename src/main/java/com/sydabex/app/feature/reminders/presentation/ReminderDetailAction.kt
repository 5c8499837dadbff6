/*
 * Lists the detail screen's inputs: loading, completing, and a delete that must be confirmed or
 * dismissed first.
 */
package com.sydabex.app.feature.reminders.presentation

sealed interface ReminderDetailAction {
    data object Load : ReminderDetailAction
    data object CompleteReminder : ReminderDetailAction
    data object OpenDeleteConfirm : ReminderDetailAction
    data object DismissDeleteConfirm : ReminderDetailAction
    data object ConfirmDelete : ReminderDetailAction
}
