/*
 * Turns a per-item content-type function into the index-based form a lazy list expects. It looks
 * up items[index] and applies contentType to it.
 */
package com.sydabex.app.feature.lists.presentation

import com.sydabex.app.feature.lists.data.ShoppingListItemDto

internal class ShoppingListItemContentTypeProvider(
    private val contentType: (ShoppingListItemDto) -> Any?,
    private val items: List<ShoppingListItemDto>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
