/*
 * Inputs the edit-list screen sends: load the list, change the title, and save.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface EditShoppingListAction {
    data object Load : EditShoppingListAction
    data class OnTitleChange(val value: String) : EditShoppingListAction
    data object Save : EditShoppingListAction
}
