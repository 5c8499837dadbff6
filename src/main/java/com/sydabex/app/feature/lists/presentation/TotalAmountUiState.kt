/*
 * Screen state: the typed amount text, a save-in-progress flag and the last save error.
 */
package com.sydabex.app.feature.lists.presentation

data class TotalAmountUiState(
    val totalAmount: String = "",
    val isSaving: Boolean = false,
    val errorMessage: String? = null
)
