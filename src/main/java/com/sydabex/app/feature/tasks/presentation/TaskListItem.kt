/*
 * Draws one task as a clickable card. Tapping the card passes the task's id to onNavigateToDetail.
 * A completion button appears only when uiState.canComplete returns true for this task, and it
 * sends TasksAction.CompleteTask with the same id through onAction. The item holds no state of its
 * own, and uiState is read only for that check.
 */
package com.sydabex.app.feature.tasks.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydabex.app.feature.tasks.data.TaskDto

@Composable
fun TaskListItem(
    modifier: Modifier = Modifier,
    task: TaskDto,
    uiState: TasksUiState,
    onNavigateToDetail: (String) -> Unit,
    onAction: (TasksAction) -> Unit,
) {
    Card(
        onClick = { onNavigateToDetail(task.id) },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight of 1 lets the text column take whatever width the button leaves, so long
            // titles wrap instead of pushing the button off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = task.title,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Priority and status are shown as their raw stored strings.
                Text(
                    text = "${task.priority} · ${task.status}",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // Only users the list's rule allows (owner or assignee, task still open) see the button.
            if (uiState.canComplete(task)) {
                // A tap on the button is handled by the button and not by the card, so completing
                // a task does not also open its detail screen.
                TextButton(onClick = { onAction(TasksAction.CompleteTask(task.id)) }) {
                    Text("Tamamla")
                }
            }
        }
    }
}
