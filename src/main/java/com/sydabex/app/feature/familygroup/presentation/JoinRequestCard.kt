/*
 * Shows one pending join request as a card with the requester's display name above a reject button
 * and an approve button. The card keeps no state and builds no action. The caller's onApprove and
 * onReject lambdas decide which request a tap acts on, for example by capturing its user id.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sydabex.app.feature.familygroup.data.MemberDto

/**
 * One pending request: the requester's name with reject and approve buttons.
 */
@Composable
internal fun JoinRequestCard(
    request: MemberDto,
    onApprove: () -> Unit,
    onReject: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = request.displayName, style = MaterialTheme.typography.titleMedium)
            // spacedBy with Alignment.End packs both buttons against the right edge, 8 dp apart,
            // with reject before approve.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            ) {
                OutlinedButton(onClick = onReject, content = ComposableSingletonsJoinRequestsScreenKt.RejectButtonText)
                Button(onClick = onApprove, content = ComposableSingletonsJoinRequestsScreenKt.ApproveButtonText)
            }
        }
    }
}
