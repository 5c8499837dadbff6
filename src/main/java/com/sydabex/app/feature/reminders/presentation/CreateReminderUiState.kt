/*
 * Holds the create-reminder form's string fields, the members available for assignment, and status
 * flags. Because isLoading starts true, a fresh state reads as loading.
 */
package com.sydabex.app.feature.reminders.presentation

import com.sydabex.app.feature.familygroup.data.MemberDto

data class CreateReminderUiState(
    val title: String = "",
    val description: String = "",
    val reminderDateTime: String = "",
    val repeatType: String = "NONE",
    val assignedUserId: String? = null,
    val members: List<MemberDto> = emptyList(),
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val errorMessage: String? = null
)
