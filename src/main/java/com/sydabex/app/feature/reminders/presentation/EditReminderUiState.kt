/*
 * Immutable state for a reminder edit screen: form fields, loading and saving flags, family
 * members to pick from, and an optional error message.
 */
package com.sydabex.app.feature.reminders.presentation

import com.sydabex.app.feature.familygroup.data.MemberDto

/**
 * Defaults give the starting state: loading is on, repeat type is "NONE", and no member is
 * assigned.
 */
data class EditReminderUiState(
    val isLoading: Boolean = true,
    val title: String = "",
    val description: String = "",
    val reminderDateTime: String = "",
    val repeatType: String = "NONE",
    val assignedUserId: String? = null,
    val members: List<MemberDto> = emptyList(),
    val isSaving: Boolean = false,
    val errorMessage: String? = null
)
