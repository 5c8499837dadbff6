/*
 * Form state for editing one shopping list item; quantity and unit stay text, and loading is true
 * until the item arrives.
 */
package com.sydabex.app.feature.lists.presentation

data class EditShoppingListItemUiState(
    val isLoading: Boolean = true,
    val name: String = "",
    val quantity: String = "",
    val unit: String = "",
    val category: String = "DIGER",
    val note: String = "",
    val isSaving: Boolean = false,
    val isCategoryPickerOpen: Boolean = false,
    val errorMessage: String? = null,
)
