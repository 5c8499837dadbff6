/*
 * Holds the immutable screen state for the notes list, the add-note dialog and the selected note.
 */
package com.sydabex.app.feature.bolge51.presentation

import com.sydabex.app.feature.bolge51.data.Bolge51NoteDto

data class Bolge51UiState(
    val isLoading: Boolean = true,
    val notes: List<Bolge51NoteDto> = emptyList(),
    val errorMessage: String? = null,
    val selectedCategory: String? = null,
    val isAddDialogOpen: Boolean = false,
    val newTitle: String = "",
    val newContent: String = "",
    val newCategory: String = "OTHER",
    val isSaving: Boolean = false,
    val selectedNote: Bolge51NoteDto? = null,
)
