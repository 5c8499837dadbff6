package com.sydabex.app.feature.reminders.presentation

import com.sydabex.app.feature.familygroup.data.MemberDto
import com.sydabex.app.feature.reminders.data.ReminderDto

/**
 * The defaults form the initial state: loading with no reminder yet, so canComplete starts false.
 */
data class ReminderDetailUiState(
    val isLoading: Boolean = true,
    val reminder: ReminderDto? = null,

    /** True if the signed-in user owns the reminder. */
    val isOwner: Boolean = false,
    val currentUserId: String? = null,

    /** Family members, used to resolve the assignee's display name. */
    val members: List<MemberDto> = emptyList(),

    val errorMessage: String? = null,

    val showDeleteConfirm: Boolean = false,
    val isDeleting: Boolean = false,

    val isCompleting: Boolean = false,
) {
    /**
     * Completion is allowed for the owner or the assignee of a loaded reminder
     * that is not already completed.
     */
    val canComplete: Boolean
        get() = reminder != null && reminder.status != "COMPLETED" && (
            isOwner ||
                (currentUserId != null && reminder.assignedUserId == currentUserId)
            )

    /**
     * Null when no member's userId equals the reminder's assignedUserId; if several members match,
     * the first in list order wins.
     */
    val assigneeName: String?
        get() = members.firstOrNull { it.userId == reminder?.assignedUserId }?.displayName
}
