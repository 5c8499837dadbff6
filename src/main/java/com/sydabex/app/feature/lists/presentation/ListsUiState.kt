/*
 * Lists screen state: the loaded lists, an ownership flag and an error, starting in the loading
 * state.
 */
package com.sydabex.app.feature.lists.presentation

import com.sydabex.app.feature.lists.data.ShoppingListDto

data class ListsUiState(
    val isLoading: Boolean = true,
    val lists: List<ShoppingListDto> = emptyList(),
    val isOwner: Boolean = false,
    val errorMessage: String? = null,
)
