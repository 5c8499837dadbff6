/*
 * Saved is the only case, a one-time signal that a list edit has been stored.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface EditShoppingListEvent {
    data object Saved : EditShoppingListEvent
}
