/*
 * One-off outcome signals from the add-item flow; Created is the only case.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface AddShoppingListItemEvent {
    data object Created : AddShoppingListItemEvent
}
