/*
 * Lists every input the school calendar screen can send. Each form field sends its raw String, and
 * Delete carries the id of the record to remove.
 */
package com.sydabex.app.feature.education.presentation

/**
 * User intents for the school calendar screen, forwarded to SchoolCalendarViewModel.onAction.
 */
sealed interface SchoolCalendarAction {
    data object Load : SchoolCalendarAction
    data object OpenAddDialog : SchoolCalendarAction
    data object DismissAddDialog : SchoolCalendarAction
    data class OnTitleChange(val value: String) : SchoolCalendarAction
    data class OnEventAtChange(val value: String) : SchoolCalendarAction
    data class OnDescriptionChange(val value: String) : SchoolCalendarAction
    /**
     * value is one of the offset keys in EDUCATION_REMINDER_OFFSETS, taken from the tapped
     * reminder chip.
     */
    data class OnReminderOffsetChange(val value: String) : SchoolCalendarAction
    data object Save : SchoolCalendarAction
    data class Delete(val id: String) : SchoolCalendarAction
}
