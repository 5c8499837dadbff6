/*
 * Turns a per-item key function into an index-based one by applying key to items[index]. Compose
 * lazy lists throw on duplicate keys.
 */
package com.sydabex.app.feature.lists.presentation

import com.sydabex.app.feature.lists.data.ShoppingListItemDto

internal class ShoppingListItemKeyProvider(
    private val key: (ShoppingListItemDto) -> Any,
    private val items: List<ShoppingListItemDto>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
