/*
 * Holds the detail screen's state. A fresh state is loading, with no list, no ownership, no error
 * and no delete dialog or deletion in progress.
 */
package com.sydabex.app.feature.lists.presentation

import com.sydabex.app.feature.lists.data.ShoppingListDto

data class ShoppingListDetailUiState(
    val isLoading: Boolean = true,
    val list: ShoppingListDto? = null,
    val isOwner: Boolean = false,
    val errorMessage: String? = null,
    val showDeleteConfirm: Boolean = false,
    val isDeleting: Boolean = false,
)
