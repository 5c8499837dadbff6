/*
 * Displays one reminder's details and lets the user complete, edit or delete it.
 * ReminderDetailScreen collects the view model's state and one-shot events, and hosts the top bar
 * and snackbar. It hands the body to the stateless ReminderDetailScreenContent, which renders only
 * from a ReminderDetailUiState and reports every user action through onAction, which here is
 * viewModel::onAction. A deletion comes back as a Deleted event, which invokes onDeleted. Edit and
 * back go straight to the navigation callbacks without passing through the view model.
 */
package com.sydabex.app.feature.reminders.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.R
import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.feature.reminders.data.ReminderDto

/**
 * Connects the view model to the UI. The Scaffold draws the top bar and snackbar from the
 * collected state, and the content composable draws the body from the same state.
 */
@Composable
fun ReminderDetailScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onNavigateToEdit: (String) -> Unit,
    onDeleted: () -> Unit,
    viewModel: ReminderDetailViewModel = hiltViewModel(),
) {
    // Each new uiState value triggers recomposition, so the bar and the body always render the
    // same snapshot.
    val state by viewModel.uiState.collectAsState()
    // The remembered host survives recomposition, so a snackbar already showing is not lost when
    // the state changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, the effect starts one collector while the screen is in composition.
    // showSnackbar suspends until the snackbar is dismissed, so events are handled one at a time
    // and a Deleted event queued behind a message waits for it.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is ReminderDetailEvent.ShowMessage ->
                    snackbarHostState.showSnackbar(event.text)

                is ReminderDetailEvent.Deleted -> onDeleted()
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.rem_detail_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                },
                actions = {
                    if (state.isOwner && state.reminder != null) {
                        // The enclosing condition has already checked that reminder is non-null in
                        // this composition, and only owners get the edit action.
                        IconButton(onClick = { onNavigateToEdit(state.reminder!!.id) }) {
                            Icon(Icons.Default.Edit, contentDescription = null)
                        }
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        ReminderDetailScreenContent(
            uiState = state,
            onAction = viewModel::onAction,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

/**
 * Checks run in a fixed order: loading, then error or missing reminder, then details. Each early
 * return keeps later branches, including the delete dialog, from rendering.
 */
@Composable
internal fun ReminderDetailScreenContent(
    modifier: Modifier = Modifier,
    uiState: ReminderDetailUiState,
    onAction: (ReminderDetailAction) -> Unit = {},
) {
    // Loading wins over everything else, even if an error message or a previous reminder is also
    // present in the state.
    if (uiState.isLoading) {
        LoadingIndicator(modifier = modifier.fillMaxSize())
        return
    }

    val reminder = uiState.reminder
    // An error message takes priority over the built-in fallback text. The fallback shows only
    // when the reminder is null and no message is set. Retry sends Load back through onAction.
    if (reminder == null || uiState.errorMessage != null) {
        ErrorState(
            message = uiState.errorMessage ?: "Hatırlatma bulunamadı",
            modifier = modifier,
            onRetry = { onAction(ReminderDetailAction.Load) },
        )
        return
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(reminder.title, style = MaterialTheme.typography.headlineSmall)
                // Both null and whitespace-only descriptions are skipped, so no empty padded line
                // appears.
                if (!reminder.description.isNullOrBlank()) {
                    Text(
                        reminder.description,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }

                HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))

                // The date/time, repeat type and status are shown as the raw DTO strings with no
                // formatting. For example, the preview shows 2026-07-15T10:00:00Z verbatim.
                Text(
                    "Tarih/saat: ${reminder.reminderDateTime}",
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    "Tekrar: ${reminder.repeatType}",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 4.dp),
                )
                Text(
                    "Durum: ${reminder.status}",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 4.dp),
                )
                // A null assigneeName falls back to a fixed label instead of printing "null".
                val assignee = uiState.assigneeName ?: "Atanmamış"
                Text(
                    "Atanan: $assignee",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }
        }

        // The button appears only when canComplete is set. While isCompleting is true it is
        // disabled and shows a spinner, so repeated taps cannot send a second CompleteReminder.
        if (uiState.canComplete) {
            Button(
                onClick = { onAction(ReminderDetailAction.CompleteReminder) },
                enabled = !uiState.isCompleting,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
            ) {
                if (uiState.isCompleting) {
                    ButtonProgressIndicator()
                } else {
                    Text("Tamamla")
                }
            }
        }

        // Delete is offered only to owners. It opens the confirmation through state rather than
        // deleting directly.
        if (uiState.isOwner) {
            OutlinedButton(
                onClick = { onAction(ReminderDetailAction.OpenDeleteConfirm) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
            ) {
                Text(stringResource(R.string.rem_detail_delete))
            }
        }
    }

    // The dialog is reached only when a reminder is loaded, because the loading and error branches
    // return first. Confirm is disabled during isDeleting, while dismiss, including an outside
    // tap, always sends DismissDeleteConfirm.
    if (uiState.showDeleteConfirm) {
        AlertDialog(
            onDismissRequest = { onAction(ReminderDetailAction.DismissDeleteConfirm) },
            title = { Text(stringResource(R.string.rem_detail_delete_confirm_title)) },
            text = { Text(stringResource(R.string.rem_detail_delete_confirm_text)) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(ReminderDetailAction.ConfirmDelete) },
                    enabled = !uiState.isDeleting,
                ) {
                    Text(stringResource(R.string.rem_detail_delete_confirm_action))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { onAction(ReminderDetailAction.DismissDeleteConfirm) },
                ) {
                    Text(stringResource(R.string.rem_detail_delete_dismiss))
                }
            },
        )
    }
}

/**
 * Previews the owner view with a description, so the edit-free body shows the delete button.
 * canComplete and the other flags keep their defaults.
 */
@Preview(showBackground = true)
@Composable
private fun ReminderDetailScreenOwnerPreview() {
    SydaBexTheme {
        ReminderDetailScreenContent(
            uiState = ReminderDetailUiState(
                isLoading = false,
                reminder = ReminderDto(
                    id = "1",
                    title = "Doktor randevusu",
                    description = "Klinik kontrolü",
                    reminderDateTime = "2026-07-15T10:00:00Z",
                    repeatType = "yearly",
                    status = "pending",
                    familyGroupId = "fg1",
                    assignedUserId = null,
                    createdBy = "u1",
                    createdAt = "2026-07-01T10:00:00Z",
                    updatedAt = "2026-07-01T10:00:00Z",
                ),
                isOwner = true,
            ),
        )
    }
}

/**
 * Previews a completed reminder with a null description and isOwner left at its default, so the
 * description line is skipped.
 */
@Preview(showBackground = true)
@Composable
private fun ReminderDetailScreenMemberPreview() {
    SydaBexTheme {
        ReminderDetailScreenContent(
            uiState = ReminderDetailUiState(
                isLoading = false,
                reminder = ReminderDto(
                    id = "1",
                    title = "Doktor randevusu",
                    reminderDateTime = "2026-07-15T10:00:00Z",
                    repeatType = "once",
                    status = "completed",
                    familyGroupId = "fg1",
                    description = null,
                    assignedUserId = null,
                    createdBy = "u1",
                    createdAt = "2026-07-01T10:00:00Z",
                    updatedAt = "2026-07-01T10:00:00Z",
                ),
            ),
        )
    }
}

/**
 * Only isLoading is needed here, because the content returns before it reads the reminder.
 */
@Preview(showBackground = true)
@Composable
private fun ReminderDetailScreenLoadingPreview() {
    SydaBexTheme {
        ReminderDetailScreenContent(uiState = ReminderDetailUiState(isLoading = true))
    }
}
