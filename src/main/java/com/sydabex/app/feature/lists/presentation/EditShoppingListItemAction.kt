/*
 * One value per user step when editing a shopping-list item, from Load through the field edits to
 * Save.
 */
package com.sydabex.app.feature.lists.presentation

/**
 * Text fields arrive as raw text; OnCategoryChange carries the category key, not its label.
 */
sealed interface EditShoppingListItemAction {
    data object Load : EditShoppingListItemAction
    data class OnNameChange(val value: String) : EditShoppingListItemAction
    data class OnQuantityChange(val value: String) : EditShoppingListItemAction
    data class OnUnitChange(val value: String) : EditShoppingListItemAction
    data class OnNoteChange(val value: String) : EditShoppingListItemAction
    /**
     * The picker is opened and dismissed by its own pair of actions, so its visibility can be kept
     * in state alongside the fields.
     */
    data object OpenCategoryPicker : EditShoppingListItemAction
    data object DismissCategoryPicker : EditShoppingListItemAction
    data class OnCategoryChange(val value: String) : EditShoppingListItemAction
    data object Save : EditShoppingListItemAction
}
