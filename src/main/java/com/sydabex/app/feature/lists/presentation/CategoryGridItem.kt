/*
 * Draws one cell of a category grid from a list of value and label pairs. The cell at a given
 * index shows a tinted circular icon above a centred caption, and a tap reports that value as a
 * category change through the action callback. The value alone picks the icon and both colours,
 * through categoryIcon and categoryTint. The label is shown as the caption and read as the icon's
 * content description.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Instances are called like a function with a grid scope and an index, so one object can draw
 * every cell of the same items list.
 */
class CategoryGridItem(
    private val items: List<Pair<String, String>>,
    private val onAction: (EditShoppingListItemAction) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // The index must lie in 0 until items.size or the lookup throws; the pair's first part is
        // the value used for the action, icon and tint, and the second is the label.
        items[
            index,
        ]
            .let { (value, label) ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The whole column is clickable, so tapping either the circle or the
                            // caption sends the pair's value, never its label.
                            onAction(
                                EditShoppingListItemAction.OnCategoryChange(
                                    value,
                                ),
                            )
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The disc uses the icon's own tint at 18% alpha, so the full-colour 24dp icon
                    // sits centred on a paler 48dp circle of the same hue, leaving 12dp on each
                    // side.
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .background(
                                color = categoryTint(
                                    value,
                                ).copy(alpha = 0.18f),
                                shape = CircleShape,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = categoryIcon(value),
                            contentDescription = label,
                            modifier = Modifier.size(
                                24.dp,
                            ),
                            tint = categoryTint(value),
                        )
                    }
                    // The caption sits 4dp below the disc and fills the cell width so that
                    // centring works.
                    Text(
                        text = label,
                        modifier = Modifier
                            .padding(
                                top = 4.dp,
                            )
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.labelSmall,
                        textAlign = TextAlign.Center,
                    )
                }
            }
    }
}
