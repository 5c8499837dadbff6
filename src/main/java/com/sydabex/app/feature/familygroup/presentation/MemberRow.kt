/*
 * Draws one family-group member as a card with the name and a role label. When the viewer is the
 * owner and this member's role is not "OWNER", the card also shows a remove button, a role menu
 * and a switch bound to dto.bolge51Access. The row changes nothing itself: every tap becomes a
 * MemberListAction passed to onAction, so the display changes only when the caller supplies a new
 * dto.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sydabex.app.feature.familygroup.data.MemberDto

// Roles an owner can give to another member.
private val assignableRoles = listOf("PARENT", "MEMBER", "CHILD")

/**
 * One member; an owner also gets the role menu, the Private Access switch and the remove button
 * for every member but the group's owner.
 */
@Composable
internal fun MemberRow(
    dto: MemberDto,
    isOwner: Boolean,
    onAction: (MemberListAction) -> Unit,
) {
    // Each card pads 6dp above and below, so two rows in a column sit 12dp apart.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = dto.displayName, style = MaterialTheme.typography.titleMedium)
                    Text(
                        text = roleLabel(dto.role),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // The role is compared as a raw string. With isOwner true, role "PARENT" shows the
                // button and role "OWNER" hides it; with isOwner false it is hidden for everyone.
                if (isOwner && dto.role != "OWNER") {
                    IconButton(onClick = { onAction(MemberListAction.RequestRemove(dto.userId)) }) {
                        Icon(imageVector = Icons.Filled.Delete, contentDescription = "Üyeyi çıkar")
                    }
                }
            }
            // This is the same test as the remove button above; both must change together, or an
            // owner could see only part of the controls on a row.
            if (isOwner && dto.role != "OWNER") {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The menu's open flag lives inside this if block, so when the block leaves
                    // composition the flag is dropped and the menu starts closed next time.
                    var expanded by remember { mutableStateOf(false) }
                    Box(modifier = Modifier.weight(1f)) {
                        TextButton(onClick = { expanded = true }) { Text("Rolü Değiştir") }
                        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                            // Every role in assignableRoles is offered, the member's current one
                            // included. Choosing an entry closes the menu first and then sends
                            // ChangeRole with the member's userId.
                            assignableRoles.forEach { role ->
                                DropdownMenuItem(
                                    text = { Text(roleLabel(role)) },
                                    onClick = {
                                        expanded = false
                                        onAction(MemberListAction.ChangeRole(dto.userId, role))
                                    },
                                )
                            }
                        }
                    }
                    Text(text = "Private Access", style = MaterialTheme.typography.bodyMedium)
                    // checked comes straight from the dto, so the switch flips only once the
                    // caller supplies a dto with the new value; a tap just sends
                    // TogglePrivateAccess with the requested state.
                    Switch(
                        checked = dto.bolge51Access,
                        onCheckedChange = { onAction(MemberListAction.TogglePrivateAccess(dto.userId, it)) },
                        modifier = Modifier.padding(start = 8.dp),
                    )
                }
            }
        }
    }
}
