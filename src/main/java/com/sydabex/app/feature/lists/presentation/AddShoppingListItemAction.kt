/*
 * Closed set of user actions for the add-item screen, letting a handler match them exhaustively
 * with when.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface AddShoppingListItemAction {
    data class OnNameChange(val value: String) : AddShoppingListItemAction
    /**
     * Quantity stays a raw String, so any parsing is up to whatever handles this action.
     */
    data class OnQuantityChange(val value: String) : AddShoppingListItemAction
    data class OnUnitChange(val value: String) : AddShoppingListItemAction
    data class OnNoteChange(val value: String) : AddShoppingListItemAction
    data class SelectCategory(val category: String, val autoAdded: Boolean) : AddShoppingListItemAction
    data object DismissCategoryPicker : AddShoppingListItemAction
    data object Save : AddShoppingListItemAction
}
