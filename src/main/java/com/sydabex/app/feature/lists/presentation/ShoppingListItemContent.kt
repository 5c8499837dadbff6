/*
 * Draws one row of a lazy list of shopping items. It looks up the item by index and builds a
 * full-width, padded card for it. Completing or deleting the item goes out as an action carrying
 * its id, and a tap passes the item itself to onItemClick.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydabex.app.feature.lists.data.ShoppingListItemDto

internal class ShoppingListItemContent(
    private val items: List<ShoppingListItemDto>,
    private val isActive: Boolean,
    private val onAction: (ShoppingListDetailAction) -> Unit,
    private val onItemClick: (ShoppingListItemDto) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within items, so the list must be sized from this same items list; any
        // other index throws.
        val item = items[index]
        // Each lambda captures this row's item, so callbacks report the item that was shown even
        // if the row is later reused.
        ShoppingListItemCard(
            item = item,
            isActive = isActive,
            onComplete = { onAction(ShoppingListDetailAction.CompleteItem(item.id)) },
            onClick = { onItemClick(item) },
            onDelete = { onAction(ShoppingListDetailAction.DeleteItem(item.id)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
        )
    }
}
