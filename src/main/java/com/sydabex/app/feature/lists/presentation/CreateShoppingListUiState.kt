/*
 * Form state for creating a list: the entered title, a saving flag and an optional error.
 */
package com.sydabex.app.feature.lists.presentation

data class CreateShoppingListUiState(
    val title: String = "",
    val isSaving: Boolean = false,
    val errorMessage: String? = null
)
