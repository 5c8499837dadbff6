/*
 * Screen state for completing a list; the defaults mean loading, an empty title, zero counts and
 * no error.
 */
package com.sydabex.app.feature.lists.presentation

internal data class CompleteShoppingUiState(
    val isLoading: Boolean = true,
    val listTitle: String = "",
    val completedItemCount: Int = 0,
    val remainingItemCount: Int = 0,
    val errorMessage: String? = null
)
