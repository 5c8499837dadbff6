/*
 * Sealed event type for list creation; Created is its only case.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface CreateShoppingListEvent {
    data object Created : CreateShoppingListEvent
}
