/*
 * Form state for editing a task; starts in loading with empty texts and NORMAL priority.
 */
package com.sydabex.app.feature.tasks.presentation

data class EditTaskUiState(
    val isLoading: Boolean = true,
    val title: String = "",
    val description: String = "",
    val dueDate: String = "",
    val priority: String = "NORMAL",
    val isSaving: Boolean = false,
    val errorMessage: String? = null,
)
