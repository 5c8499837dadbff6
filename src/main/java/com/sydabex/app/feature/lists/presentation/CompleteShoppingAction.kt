/*
 * Actions the complete-shopping view model accepts; Load is the only one.
 */
package com.sydabex.app.feature.lists.presentation

internal sealed interface CompleteShoppingAction {
    data object Load : CompleteShoppingAction
}
