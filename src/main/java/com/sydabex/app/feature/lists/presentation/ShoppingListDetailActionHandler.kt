/*
 * Adapts the view model into a plain action callback, forwarding every action straight to its
 * onAction.
 */
package com.sydabex.app.feature.lists.presentation

internal class ShoppingListDetailActionHandler(
    private val viewModel: ShoppingListDetailViewModel,
) : (ShoppingListDetailAction) -> Unit {
    override fun invoke(action: ShoppingListDetailAction) {
        viewModel.onAction(action)
    }
}
