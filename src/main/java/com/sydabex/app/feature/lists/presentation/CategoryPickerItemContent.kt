/*
 * Draws one category cell for a picker: a tinted round badge holding the category icon, with its
 * label beneath, and the whole cell clickable. The pair's first value drives the icon, the tint
 * and the click callback, while the second is shown as text and serves as the icon's accessibility
 * description.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun CategoryItem(
    category: Pair<String, String>,
    onSelect: (String) -> Unit,
) {
    // The first component is the value handed to onSelect and to the icon and tint lookups; the
    // second is only for display.
    val (value, label) = category
    // Tinted circular badge with the category icon, label centred below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect(value) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The background reuses the icon's tint at 18% alpha, so the badge and the icon always
        // share one colour per category.
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(
                    color = categoryTint(value).copy(alpha = 0.18f),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = categoryIcon(value),
                contentDescription = label,
                modifier = Modifier.size(24.dp),
                tint = categoryTint(value),
            )
        }
        // The label fills the cell's width, so centred text wraps inside the cell rather than
        // sizing to its content.
        Text(
            text = label,
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
        )
    }
}
