/*
 * Bound function object that forwards each action to the onAction method of the view model stored
 * as its receiver; if the receiver is any other type, the cast in invoke throws
 * ClassCastException.
 */
package com.sydabex.app.feature.lists.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

private class OnActionReference(receiver: Any) :
    FunctionReferenceImpl(
        1, receiver, EditShoppingListItemViewModel::class.java,
        "onAction",
        "onAction(Lcom/sydabex/app/feature/lists/presentation/EditShoppingListItemAction;)V", 0
    ),
    (EditShoppingListItemAction) -> Any? {
    public override operator fun invoke(action: EditShoppingListItemAction) {
        (this.receiver as EditShoppingListItemViewModel).onAction(action)
    }
}
