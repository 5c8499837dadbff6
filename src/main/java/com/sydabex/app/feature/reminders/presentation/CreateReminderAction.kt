/*
 * Lists the intents the create-reminder screen can send: an initial load, one change per form
 * field, and save. Field edits carry raw strings, not parsed values.
 */
package com.sydabex.app.feature.reminders.presentation

sealed interface CreateReminderAction {
    data object Load : CreateReminderAction
    data class OnTitleChange(val value: String) : CreateReminderAction
    data class OnDescriptionChange(val value: String) : CreateReminderAction
    data class OnReminderDateTimeChange(val value: String) : CreateReminderAction
    data class OnRepeatTypeChange(val value: String) : CreateReminderAction
    /**
     * The userId is nullable, matching the optional assignedUserId in the UI state.
     */
    data class OnAssigneeChange(val userId: String?) : CreateReminderAction
    data object Save : CreateReminderAction
}
