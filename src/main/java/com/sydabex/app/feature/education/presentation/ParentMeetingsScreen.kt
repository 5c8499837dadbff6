/*
 * Shows the parent meeting list and its add dialog, driven entirely by ParentMeetingsViewModel.
 * ParentMeetingsScreen reads uiState, collects one-off events into a snackbar host, and wires up
 * the top bar, the back button and the add button. ParentMeetingsScreenContent then picks loading,
 * error, empty or list from the state and draws the add dialog on top when showAddDialog is set.
 * Every user input leaves as a ParentMeetingsAction through onAction, and the screen changes only
 * when the view model publishes a new state.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.DateTimePickerField
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme

@Composable
fun ParentMeetingsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: ParentMeetingsViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen each time the view model publishes a new
    // ParentMeetingsUiState.
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps one SnackbarHostState across recompositions. The event collector and the
    // SnackbarHost must share this same instance for the messages to appear.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so events are collected once while the screen stays in composition.
    LaunchedEffect(Unit) {
        // collect suspends for as long as the effect runs and hands each event to the collector in
        // arrival order.
        viewModel.events.collect(ParentMeetingsEventCollector(snackbarHostState))
    }

    // The FAB only sends OpenAddDialog; the dialog itself appears only once state.showAddDialog is
    // true.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = ComposableSingletonsParentMeetingsScreen.ParentMeetingsTitle,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = ComposableSingletonsParentMeetingsScreen.BackIcon)
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { viewModel.onAction(ParentMeetingsAction.OpenAddDialog) },
                content = ComposableSingletonsParentMeetingsScreen.AddMeetingIcon,
            )
        },
    ) { paddingValues ->
        ParentMeetingsScreenContent(
            modifier = Modifier.padding(paddingValues),
            state = uiState,
            onAction = viewModel::onAction,
        )
    }
}

/**
 * Stateless, so the previews can render it from a fixed ParentMeetingsUiState.
 */
@Composable
internal fun ParentMeetingsScreenContent(
    modifier: Modifier = Modifier,
    state: ParentMeetingsUiState,
    onAction: (ParentMeetingsAction) -> Unit = {},
) {
    // Branch order matters. Loading wins even when items exist, and when items exist an error is
    // not shown here; for example, error "x" with two items still shows the list.
    when {
        state.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())
        // An error replaces the list only when there is nothing to show.
        state.error != null && state.items.isEmpty() -> ErrorState(
            message = state.error,
            modifier = modifier,
            onRetry = { onAction(ParentMeetingsAction.Load) },
        )
        // Reached only when there are no items and no error.
        state.items.isEmpty() -> EmptyState(
            message = "Henüz veli toplantısı kaydı yok.\nSağ alttaki + butonuyla ilk toplantıyı ekleyin.",
            modifier = modifier.fillMaxSize(),
            icon = Icons.Filled.Call,
        )
        else -> {
            // Keyed on items and onAction, so the object built by ParentMeetingItemContent is
            // rebuilt only when the list or the callback changes, not on every dialog keystroke.
            val itemContent = remember(state.items, onAction) { ParentMeetingItemContent(state.items, onAction) }
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Keys by record id so each row keeps its state when others are added or deleted.
                // LazyColumn requires these ids to be unique within the list.
                items(state.items.size, key = { index -> state.items[index].id }) { index ->
                    itemContent(this, index)
                }
            }
        }
    }

    // Outside the when, so the dialog can open over the loading, error or empty screen too.
    if (state.showAddDialog) {
        // A tap outside the dialog, the back button and Cancel all send the same DismissAddDialog.
        // Save stays disabled while isSaving is true and while school or meetingAt is blank; for
        // example, a school of only spaces keeps it disabled. Teacher and note are optional.
        AlertDialog(
            onDismissRequest = { onAction(ParentMeetingsAction.DismissAddDialog) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(ParentMeetingsAction.Save) },
                    enabled = !state.isSaving && state.school.isNotBlank() && state.meetingAt.isNotBlank(),
                    content = ComposableSingletonsParentMeetingsScreen.SaveButtonText,
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { onAction(ParentMeetingsAction.DismissAddDialog) },
                    content = ComposableSingletonsParentMeetingsScreen.CancelButtonText,
                )
            },
            title = ComposableSingletonsParentMeetingsScreen.AddMeetingTitle,
            text = {
                Column {
                    // The field is controlled: it shows state.school, and each keystroke appears
                    // only after the view model echoes it back in a new state.
                    OutlinedTextField(
                        value = state.school,
                        onValueChange = { onAction(ParentMeetingsAction.OnSchoolChange(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        label = ComposableSingletonsParentMeetingsScreen.SchoolLabel,
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = state.teacher,
                        onValueChange = { onAction(ParentMeetingsAction.OnTeacherChange(it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        label = ComposableSingletonsParentMeetingsScreen.TeacherLabel,
                        singleLine = true,
                    )
                    // The meeting time travels as a String in state.meetingAt and comes back
                    // through OnMeetingAtChange.
                    DateTimePickerField(
                        label = "Tarih/saat",
                        value = state.meetingAt,
                        onValueChange = { onAction(ParentMeetingsAction.OnMeetingAtChange(it)) },
                        modifier = Modifier.padding(top = 8.dp),
                    )
                    // Unlike the other text fields, the note is not singleLine, so it can grow to
                    // several lines.
                    OutlinedTextField(
                        value = state.note,
                        onValueChange = { onAction(ParentMeetingsAction.OnNoteChange(it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        label = ComposableSingletonsParentMeetingsScreen.NoteLabel,
                    )
                    Text(
                        "Hatırlatma",
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier.padding(top = 12.dp),
                    )
                    // horizontalScroll lets the chips scroll when they are wider than the dialog
                    // instead of squeezing together.
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .padding(top = 4.dp),
                    ) {
                        // Each entry splits into an offset key and its label. The chip whose key
                        // equals state.reminderOffset is marked selected, and if no key matches,
                        // no chip is.
                        EDUCATION_REMINDER_OFFSETS.forEach { (offset, label) ->
                            FilterChip(
                                selected = state.reminderOffset == offset,
                                onClick = { onAction(ParentMeetingsAction.OnReminderOffsetChange(offset)) },
                                label = { Text(label) },
                                modifier = Modifier.padding(end = 4.dp),
                            )
                        }
                    }
                }
            },
        )
    }
}

/**
 * Both previews pass a content lambda to SydaBexTheme so the screen renders with the app theme.
 */
@Preview(showBackground = true)
@Composable
private fun ParentMeetingsScreenPreview() {
    SydaBexTheme(content = ComposableSingletonsParentMeetingsScreen.ContentWithMeetingPreview)
}

@Preview(showBackground = true, name = "ParentMeetingsScreen Empty")
@Composable
private fun ParentMeetingsScreenEmptyPreview() {
    SydaBexTheme(content = ComposableSingletonsParentMeetingsScreen.ContentEmptyPreview)
}
