/*
 * Draws one calendar entry as a clickable card, with a small coloured dot for its type, its title,
 * and a line joining a type label with its status. Tapping anywhere on the card passes the same
 * item back to the caller, so the parent decides what a click does. Only the type string "TASK"
 * gets special treatment; every other value takes the second style.
 */
package com.sydabex.app.feature.calendar.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.sydabex.app.feature.calendar.data.CalendarItemDto

@Composable
fun CalendarItemRow(
    modifier: Modifier = Modifier,
    item: CalendarItemDto,
    onClick: (CalendarItemDto) -> Unit,
) {
    // The match is exact and case-sensitive, so any other type, such as "task", gets the second
    // label.
    val typeLabel = if (item.type == "TASK") "Görev" else "Hatırlatma"
    // Uses the same test as the label so the dot colour and the text always agree.
    val dotColor = if (item.type == "TASK") MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.tertiary
    Card(
        onClick = { onClick(item) },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clipping comes before the background so the 8dp fill is drawn as a circle.
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(dotColor),
            )
            Column(
                modifier = Modifier.padding(start = 12.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Status is shown unchanged, joined to the label by a middle dot.
                Text(
                    text = "$typeLabel · ${item.status}",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
