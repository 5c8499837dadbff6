/*
 * Draws one family group in the hub list as a tappable card with a home icon, the group's name
 * and, for owners, a role label. A tap sends SelectGroup with the group's id through the given
 * onAction, so the card holds no navigation or state of its own. Of FamilyGroupDto it reads only
 * id, name and role.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sydabex.app.feature.familygroup.data.FamilyGroupDto

/**
 * One hub row; a tap selects the group, and the view model turns that into navigation.
 */
@Composable
internal fun FamilyGroupHubGroupItem(
    group: FamilyGroupDto,
    onAction: (FamilyGroupHubAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Card's own onClick makes the whole card one touch target. The vertical padding spaces cards
    // 12 dp apart when stacked in a list.
    Card(
        onClick = { onAction(FamilyGroupHubAction.SelectGroup(group.id)) },
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative, with a null content description, so only the texts are read
            // aloud. It takes the theme's primary colour.
            Icon(
                imageVector = Icons.Filled.Home,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(end = 12.dp),
            )
            Column {
                // Any role other than exactly "OWNER", including a lowercase "owner", shows the
                // name alone with no label under it.
                Text(text = group.name, style = MaterialTheme.typography.titleMedium)
                // Only an exact "OWNER" role counts as the group's admin.
                if (group.role == "OWNER") {
                    Text(
                        text = "Yönetici",
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}
