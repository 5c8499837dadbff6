/*
 * Title text edits and a save request for a new shopping list.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface CreateShoppingListAction {
    data class OnTitleChange(val value: String) : CreateShoppingListAction
    data object Save : CreateShoppingListAction
}
