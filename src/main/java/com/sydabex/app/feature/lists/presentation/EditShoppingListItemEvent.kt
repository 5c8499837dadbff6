/*
 * Saved is the only case, a one-time signal that a list item edit has been stored.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface EditShoppingListItemEvent {
    data object Saved : EditShoppingListItemEvent
}
