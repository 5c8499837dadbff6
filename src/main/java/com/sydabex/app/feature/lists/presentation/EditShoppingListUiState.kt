/*
 * Immutable state for the title-editing screen; it starts in the loading state.
 */
package com.sydabex.app.feature.lists.presentation

data class EditShoppingListUiState(
    val isLoading: Boolean = true,
    val title: String = "",
    val isSaving: Boolean = false,
    val errorMessage: String? = null,
)
