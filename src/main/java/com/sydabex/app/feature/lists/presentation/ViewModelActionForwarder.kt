/*
 * Exposes the view model as a plain function that hands each action to onAction.
 */
package com.sydabex.app.feature.lists.presentation

private class ViewModelActionForwarder(
    private val viewModel: AddShoppingListItemViewModel,
) : (AddShoppingListItemAction) -> Unit {
    override fun invoke(action: AddShoppingListItemAction) {
        viewModel.onAction(action)
    }
}
