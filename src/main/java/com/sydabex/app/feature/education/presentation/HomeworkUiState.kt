/*
 * Holds the homework screen's state: its items, any error message, and the add dialog's text
 * fields and saving flag.
 */
package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.HomeworkItemDto

/**
 * Defaults start in loading with no items and the dialog closed.
 */
data class HomeworkUiState(
    val isLoading: Boolean = true,
    val items: List<HomeworkItemDto> = emptyList(),
    val errorMessage: String? = null,
    val isAddDialogOpen: Boolean = false,
    val subject: String = "",
    val title: String = "",
    val dueDate: String = "",
    val description: String = "",
    val isSaving: Boolean = false
)
