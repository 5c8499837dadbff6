/*
 * Lists the intents a shopping list detail screen can send. Item actions carry the item id, and
 * list deletion goes open, then dismiss or confirm.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface ShoppingListDetailAction {
    data object Load : ShoppingListDetailAction
    data class CompleteItem(val itemId: String) : ShoppingListDetailAction
    data class DeleteItem(val itemId: String) : ShoppingListDetailAction
    data object OpenDeleteConfirm : ShoppingListDetailAction
    data object DismissDeleteConfirm : ShoppingListDetailAction
    data object ConfirmDelete : ShoppingListDetailAction
}
