/*
 * Draws one shopping-list item as a card with a checkbox, a category icon, the name, quantity and
 * optional note, plus edit and delete buttons while the list is active. It holds no state:
 * completed and isActive decide what is enabled, and every tap goes to one of the three callbacks.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.sydabex.app.feature.lists.data.ShoppingListItemDto

/**
 * One product row. A bought item stays ticked; only an open item of an active list can be ticked,
 * and edit and delete are offered only while the list is active.
 */
@Composable
internal fun ShoppingListItemCard(
    item: ShoppingListItemDto,
    isActive: Boolean,
    onComplete: () -> Unit,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(modifier = modifier) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The new checked value is ignored and onComplete is called. The box is enabled only
            // when isActive is true and completed is false, so the only change possible is ticking
            // an open item.
            Checkbox(
                checked = item.completed,
                onCheckedChange = { onComplete() },
                enabled = isActive && !item.completed,
            )
            // The category's label doubles as the icon's content description for screen readers.
            Icon(
                imageVector = categoryIcon(item.category),
                contentDescription = categoryLabel(item.category),
                modifier = Modifier.size(20.dp),
                tint = categoryTint(item.category),
            )
            Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                Text(
                    text = item.name,
                    style = MaterialTheme.typography.bodyLarge,
                    textDecoration = if (item.completed) TextDecoration.LineThrough else null,
                )
                // Quantity and unit are joined with one space, so "2" and "litre" give "2 litre".
                Text(
                    text = "${item.quantity} ${item.unit}",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // Only a null note hides this line; an empty note still draws an empty Text.
                item.note?.let { note ->
                    Text(
                        text = note,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            // onClick is wired to the edit button only; the card itself takes no taps.
            if (isActive) {
                IconButton(onClick = onClick, content = ComposableSingletons.EditProductIcon)
                IconButton(onClick = onDelete, content = ComposableSingletons.DeleteProductIcon)
            }
        }
    }
}
