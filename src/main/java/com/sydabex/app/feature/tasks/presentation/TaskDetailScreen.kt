/*
 * Shows one task and, depending on the state's owner flags, lets the user change its status,
 * reassign it or delete it, or else complete it. TaskDetailScreen collects uiState from the view
 * model and listens to its one-off events: ShowMessage becomes a snackbar, and Deleted calls
 * onDeleted. It passes rendering to TaskDetailScreenContent, which holds no state of its own. Each
 * user gesture becomes a TaskDetailAction sent to onAction, and the view model's next state drives
 * the next recomposition. The previews feed fixed states to the content for the owner, non-owner
 * and loading cases.
 */
package com.sydabex.app.feature.tasks.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.feature.familygroup.data.MemberDto
import com.sydabex.app.feature.tasks.data.TaskDto

/**
 * These strings are both the chip labels and the values sent in ChangeStatus. List order is the
 * order the chips appear in.
 */
private val STATUS_OPTIONS = listOf("TODO", "IN_PROGRESS", "COMPLETED", "CANCELLED")

/**
 * Navigation stays with the caller through three callbacks. Leaving after a delete happens only
 * when a Deleted event arrives, not from any flag in uiState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaskDetailScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onNavigateToEdit: (String) -> Unit,
    onDeleted: () -> Unit,
    viewModel: TaskDetailViewModel = hiltViewModel()
) {
    // Every new state recomposes the whole screen, including the top bar, which reads isOwner and
    // task here as well as in the content.
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps one SnackbarHostState across recompositions, so a snackbar that is showing is
    // not dropped when the state changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        // showSnackbar suspends until the snackbar is dismissed or times out, and collect handles
        // events one at a time. A Deleted event that follows a message therefore waits until that
        // message is gone.
        viewModel.events.collect { event ->
            when (event) {
                is TaskDetailEvent.ShowMessage -> snackbarHostState.showSnackbar(event.text)
                is TaskDetailEvent.Deleted -> onDeleted()
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Geri")
                    }
                },
                actions = {
                    if (uiState.isOwner && uiState.task != null) {
                        // The edit icon is offered only to the owner once a task has loaded, and
                        // it passes that task's id to the caller.
                        IconButton(onClick = { onNavigateToEdit(uiState.task!!.id) }) {
                            Icon(imageVector = Icons.Default.Edit, contentDescription = "Düzenle")
                        }
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        TaskDetailScreenContent(
            uiState = uiState,
            onAction = viewModel::onAction,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

@Composable
internal fun TaskDetailScreenContent(
    modifier: Modifier = Modifier,
    uiState: TaskDetailUiState,
    onAction: (TaskDetailAction) -> Unit = {}
) {
    // Loading is checked first, so a state that has both isLoading and an error still shows only
    // the spinner. The early return also skips the delete dialog.
    if (uiState.isLoading) {
        LoadingIndicator(modifier = modifier.fillMaxSize())
        return
    }

    val task = uiState.task
    // An error message wins even when a task is present. A missing task with no message falls back
    // to the default text, and retry dispatches Load.
    if (task == null || uiState.errorMessage != null) {
        ErrorState(
            message = uiState.errorMessage ?: "Görev bulunamadı",
            onRetry = { onAction(TaskDetailAction.Load) },
            modifier = modifier
        )
        return
    }

    // If assignedUserId is null, or no member in the list has that id, the name falls back to the
    // same "Atanmamış" label that the clearing chip uses.
    val assignedMember = uiState.members.firstOrNull { it.userId == task.assignedUserId }
    val assignedName = assignedMember?.displayName ?: "Atanmamış"

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = task.title,
                    style = MaterialTheme.typography.headlineSmall
                )

                // isNullOrBlank skips null, empty and whitespace-only descriptions, so no empty
                // padded line is drawn.
                if (!task.description.isNullOrBlank()) {
                    Text(
                        text = task.description,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }

                HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))

                // Priority, status and due date are shown as their raw strings, with no mapping or
                // date formatting.
                Text(
                    text = "Öncelik: ${task.priority}",
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = "Durum: ${task.status}",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 4.dp)
                )
                Text(
                    text = "Atanan: $assignedName",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 4.dp)
                )
                if (task.dueDate != null) {
                    Text(
                        text = "Son tarih: ${task.dueDate}",
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }
        }

        // The owner controls and the complete button exclude each other. An owner never sees the
        // complete button, whatever canComplete holds.
        if (uiState.isOwner) {
            Text(
                text = "Durumu değiştir",
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.padding(top = 20.dp)
            )
            LazyRow(modifier = Modifier.padding(top = 8.dp)) {
                // Selection compares the exact string, so a status outside STATUS_OPTIONS leaves
                // no chip selected. Tapping the already selected chip still dispatches
                // ChangeStatus.
                items(STATUS_OPTIONS) { status ->
                    FilterChip(
                        selected = task.status == status,
                        onClick = { onAction(TaskDetailAction.ChangeStatus(status)) },
                        label = { Text(status) }
                    )
                }
            }

            Text(
                text = "Atanan kişiyi değiştir",
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.padding(top = 20.dp)
            )
            // The clearing chip comes first and is selected only when assignedUserId is null. At
            // most one chip in this row is selected, provided member ids are unique.
            LazyRow(modifier = Modifier.padding(top = 8.dp)) {
                // Chip that clears the assignee
                item {
                    FilterChip(
                        selected = task.assignedUserId == null,
                        onClick = { onAction(TaskDetailAction.ChangeAssignee(null)) },
                        label = { Text("Atanmamış") },
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }
                // Lazy list keys must be unique, so every userId in members must be distinct.
                // Compose rejects duplicate keys at runtime.
                items(uiState.members, key = { it.userId }) { member ->
                    FilterChip(
                        selected = member.userId == task.assignedUserId,
                        onClick = { onAction(TaskDetailAction.ChangeAssignee(member.userId)) },
                        label = { Text(member.displayName) }
                    )
                }
            }

            // This button only opens the confirmation. The task is removed only after
            // ConfirmDelete is sent from the dialog below.
            OutlinedButton(
                onClick = { onAction(TaskDetailAction.OpenDeleteConfirm) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            ) {
                Text("Görevi Sil")
            }
        } else if (uiState.canComplete) {
            // Disabled while isSubmitting so repeated taps cannot send a second CompleteTask before
            // the first finishes.
            Button(
                onClick = { onAction(TaskDetailAction.CompleteTask) },
                enabled = !uiState.isSubmitting,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            ) {
                // The progress indicator replaces the label, so the button keeps its place while
                // the request runs.
                if (uiState.isSubmitting) {
                    ButtonProgressIndicator()
                } else {
                    Text("Tamamla")
                }
            }
        }
    }

    // The dialog is drawn outside the Column so it overlays the content. It can only appear when a
    // task is loaded and there is no error, because the early returns above come first.
    if (uiState.isDeleteConfirmOpen) {
        // The confirm button is disabled while isDeleting, so a second ConfirmDelete cannot be
        // sent. Dismissing stays possible the whole time, both by tapping outside and through the
        // cancel button.
        AlertDialog(
            onDismissRequest = { onAction(TaskDetailAction.DismissDeleteConfirm) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(TaskDetailAction.ConfirmDelete) },
                    enabled = !uiState.isDeleting
                ) {
                    Text(
                        text = "Sil",
                        color = MaterialTheme.colorScheme.error
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { onAction(TaskDetailAction.DismissDeleteConfirm) }) {
                    Text("İptal")
                }
            },
            title = { Text("Görevi sil") },
            text = { Text("Bu görevi silmek istediğinize emin misiniz?") }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TaskDetailScreenOwnerPreview() {
    SydaBexTheme {
        TaskDetailScreenContent(
            uiState = TaskDetailUiState(
                task = TaskDto(
                    id = "1",
                    familyGroupId = "g",
                    title = "Market listesini kontrol et",
                    description = "Eksik ürünleri tamamla",
                    status = "TODO",
                    priority = "MEDIUM",
                    assignedUserId = "u2",
                    createdBy = "u1",
                    dueDate = "2026-04-20",
                    completedAt = null,
                    createdAt = "2026-04-18T10:00:00",
                    updatedAt = "2026-04-18T10:00:00"
                ),
                members = listOf(
                    MemberDto(
                        userId = "u2",
                        displayName = "Örnek Üye",
                        avatarUrl = null,
                        role = "MEMBER",
                        joinedAt = "2026-04-18T10:00:00"
                    )
                ),
                currentUserId = "u1",
                isOwner = true
            )
        )
    }
}

/**
 * No members are passed here. Unless the default list contains u1, the assignee line falls back to
 * "Atanmamış" even though assignedUserId is set.
 */
@Preview(showBackground = true)
@Composable
private fun TaskDetailScreenMemberPreview() {
    SydaBexTheme {
        // The member is the assignee, so canComplete holds and only the complete button appears
        // below the card.
        TaskDetailScreenContent(
            uiState = TaskDetailUiState(
                task = TaskDto(
                    id = "1",
                    familyGroupId = "g",
                    title = "Market listesini kontrol et",
                    status = "TODO",
                    priority = "HIGH",
                    assignedUserId = "u1",
                    createdBy = "u9",
                    description = null,
                    dueDate = null,
                    completedAt = null,
                    createdAt = "2026-04-18T10:00:00",
                    updatedAt = "2026-04-18T10:00:00"
                ),
                currentUserId = "u1",
                isOwner = false
            )
        )
    }
}

/**
 * Only isLoading is set, so the content stops at the spinner and never reads the null task.
 */
@Preview(showBackground = true)
@Composable
private fun TaskDetailScreenLoadingPreview() {
    SydaBexTheme {
        TaskDetailScreenContent(uiState = TaskDetailUiState(isLoading = true))
    }
}
