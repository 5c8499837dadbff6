/*
 * Lists every input the parent meetings screen can send. Each form field, including the meeting
 * time, sends its raw String, and Delete carries the record id.
 */
package com.sydabex.app.feature.education.presentation

/**
 * User intents for the parent meetings screen, forwarded to ParentMeetingsViewModel.onAction.
 */
sealed interface ParentMeetingsAction {
    data object Load : ParentMeetingsAction
    data object OpenAddDialog : ParentMeetingsAction
    data object DismissAddDialog : ParentMeetingsAction
    data class OnSchoolChange(val value: String) : ParentMeetingsAction
    data class OnTeacherChange(val value: String) : ParentMeetingsAction
    data class OnMeetingAtChange(val value: String) : ParentMeetingsAction
    data class OnNoteChange(val value: String) : ParentMeetingsAction
    /**
     * value is one of the offset keys in EDUCATION_REMINDER_OFFSETS, taken from whichever reminder
     * chip was tapped.
     */
    data class OnReminderOffsetChange(val value: String) : ParentMeetingsAction
    data object Save : ParentMeetingsAction
    data class Delete(val id: String) : ParentMeetingsAction
}
