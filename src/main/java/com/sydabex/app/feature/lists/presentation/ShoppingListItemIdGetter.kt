/*
 * Maps an item to its id, for use as a per-item key function.
 */
package com.sydabex.app.feature.lists.presentation

import com.sydabex.app.feature.lists.data.ShoppingListItemDto

internal object ShoppingListItemIdGetter : (ShoppingListItemDto) -> String {
    override fun invoke(item: ShoppingListItemDto): String = item.id
}
