package com.sydabex.app.feature.lists.presentation

/**
 * One-off outcomes of the detail screen: a message for the snackbar, or the list is deleted.
 */
sealed interface ShoppingListDetailEvent {
    data class ShowMessage(val text: String) : ShoppingListDetailEvent
    data object Deleted : ShoppingListDetailEvent
}
