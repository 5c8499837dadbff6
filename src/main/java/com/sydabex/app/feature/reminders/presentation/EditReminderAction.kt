/*
 * Lists the user actions for editing a reminder: one action per editable field that carries the
 * new value, plus Load and Save commands with no payload.
 */
package com.sydabex.app.feature.reminders.presentation

sealed interface EditReminderAction {
    data class OnTitleChange(val value: String) : EditReminderAction
    data class OnDescriptionChange(val value: String) : EditReminderAction
    data class OnReminderDateTimeChange(val value: String) : EditReminderAction
    data class OnRepeatTypeChange(val value: String) : EditReminderAction
    data class OnAssigneeChange(val userId: String?) : EditReminderAction
    data object Load : EditReminderAction
    data object Save : EditReminderAction
}
