/*
 * Form state for adding a shopping list item, where the text fields hold raw user input and the
 * flags drive loading and picker display.
 */
package com.sydabex.app.feature.lists.presentation

data class AddShoppingListItemUiState(
    val name: String = "",
    val quantity: String = "",
    val unit: String = "",
    val note: String = "",
    val isSaving: Boolean = false,
    val isCheckingCategory: Boolean = false,
    val isCategoryPickerOpen: Boolean = false,
    val errorMessage: String? = null,
)
