/*
 * Screen state for the reminders list, including who may complete each reminder.
 */
package com.sydabex.app.feature.reminders.presentation

import com.sydabex.app.feature.reminders.data.ReminderDto

data class RemindersUiState(
    val isLoading: Boolean = true,
    val reminders: List<ReminderDto> = emptyList(),
    val isOwner: Boolean = false,
    val currentUserId: String? = null,
    val errorMessage: String? = null
) {
    /**
     * A completed reminder never qualifies; otherwise owners may complete any, others only
     * reminders assigned to them.
     */
    fun canComplete(reminder: ReminderDto): Boolean {
        if (reminder.status == "COMPLETED") return false
        return isOwner || (currentUserId != null && reminder.assignedUserId == currentUserId)
    }
}
