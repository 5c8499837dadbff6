/*
 * Immutable snapshot of the create-task form, its member list and its loading, saving and error
 * flags.
 */
package com.sydabex.app.feature.tasks.presentation

import com.sydabex.app.feature.familygroup.data.MemberDto

/**
 * The defaults give empty text fields, priority "NORMAL", no assignee, and isLoading set to true.
 */
public data class CreateTaskUiState(
    val title: String = "",
    val description: String = "",
    val dueDate: String = "",
    val priority: String = "NORMAL",
    val assignedUserId: String? = null,
    val members: List<MemberDto> = emptyList(),
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val errorMessage: String? = null,
)
