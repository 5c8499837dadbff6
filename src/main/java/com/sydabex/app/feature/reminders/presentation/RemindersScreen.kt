/*
 * Lists reminders. RemindersScreen binds RemindersViewModel: it collects uiState, shows each
 * ShowMessage event as a snackbar and passes the view model's onAction down. It sends no Load
 * itself, so the error retry is the only Load dispatched here. RemindersScreenContent picks the
 * spinner, error, empty message or list, and each row's complete button is gated by
 * uiState.canComplete for that reminder.
 */
package com.sydabex.app.feature.reminders.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.feature.reminders.data.ReminderDto

/**
 * Defaults to a Hilt view model; unlike the content composable, all navigation callbacks must be
 * given.
 */
@Composable
fun RemindersScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onNavigateToReminderDetail: (String) -> Unit,
    onNavigateToCreateReminder: () -> Unit,
    viewModel: RemindersViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    // Remembered and shared by the event collector and the Scaffold's SnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so events are collected once while the screen stays in composition.
    LaunchedEffect(Unit) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so messages show one
        // after another and the next event waits until the current one is gone.
        viewModel.events.collect { event ->
            when (event) {
                is RemindersEvent.ShowMessage -> snackbarHostState.showSnackbar(event.text)
            }
        }
    }

    // onAction is the view model's own method, so every row tap and retry goes straight to
    // RemindersViewModel.onAction.
    RemindersScreenContent(
        modifier = modifier,
        uiState = uiState,
        snackbarHostState = snackbarHostState,
        onNavigateBack = onNavigateBack,
        onNavigateToReminderDetail = onNavigateToReminderDetail,
        onNavigateToCreateReminder = onNavigateToCreateReminder,
        onAction = viewModel::onAction,
    )
}

/**
 * Stateless, so the previews can render it from a fixed RemindersUiState.
 */
@Composable
fun RemindersScreenContent(
    modifier: Modifier = Modifier,
    uiState: RemindersUiState,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onNavigateBack: () -> Unit = {},
    onNavigateToReminderDetail: (String) -> Unit = {},
    onNavigateToCreateReminder: () -> Unit = {},
    onAction: (RemindersAction) -> Unit = {},
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = RemindersScreenComposableSingletons.titleLambda,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = RemindersScreenComposableSingletons.backIconLambda)
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(onClick = onNavigateToCreateReminder, content = RemindersScreenComposableSingletons.addIconLambda)
        },
    ) { paddingValues ->
        val errorMessage = uiState.errorMessage
        // Loading hides any error, and an error hides the list.
        when {
            // isLoading wins even when reminders are already loaded, so a reload swaps the whole
            // list for the spinner; five loaded reminders, for example, disappear until loading
            // ends.
            uiState.isLoading -> LoadingIndicator(modifier = Modifier.padding(paddingValues))
            errorMessage != null -> ErrorState(
                message = errorMessage,
                modifier = Modifier.padding(paddingValues),
                onRetry = { onAction(RemindersAction.Load) },
            )
            // Reached only when not loading and with no error, so an empty list after a failed
            // load shows the error, not this message.
            uiState.reminders.isEmpty() -> EmptyState(
                message = "Henüz bir hatırlatma yok.",
                modifier = Modifier.padding(paddingValues),
                icon = Icons.Filled.Notifications,
            )
            else -> {
                LazyColumn(modifier = Modifier.padding(paddingValues)) {
                    // Keys are reminder ids, and LazyColumn rejects duplicate keys, so ids must be
                    // unique in the list. canComplete is worked out per reminder from the whole
                    // state.
                    items(uiState.reminders, key = { it.id }) { reminder ->
                        ReminderListItem(
                            reminder = reminder,
                            canComplete = uiState.canComplete(reminder),
                            onClick = { onNavigateToReminderDetail(reminder.id) },
                            onComplete = { onAction(RemindersAction.CompleteReminder(reminder.id)) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one reminder; the card and its button report taps through separate callbacks.
 */
@Composable
private fun ReminderListItem(
    reminder: ReminderDto,
    canComplete: Boolean,
    onClick: () -> Unit,
    onComplete: () -> Unit,
) {
    // The whole card opens the detail screen. The complete button inside takes its own taps, so
    // tapping it does not also open the detail.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the text all the width left over, so long titles wrap instead of
            // pushing the button off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = reminder.title, style = MaterialTheme.typography.bodyLarge)
                // Date-time and status are shown as their raw stored strings.
                Text(
                    text = "${reminder.reminderDateTime} · ${reminder.status}",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // Only the owner or the assignee of an open reminder sees the button.
            if (canComplete) {
                // Only sends CompleteReminder with the id; the row looks the same until a new
                // state arrives.
                TextButton(onClick = onComplete) { Text("Tamamla") }
            }
        }
    }
}
