/*
 * Shows the school calendar records and an add dialog, with all state held by
 * SchoolCalendarViewModel. SchoolCalendarScreen observes uiState, forwards one-off events to a
 * snackbar host and sets up the top bar, back navigation and add button.
 * SchoolCalendarScreenContent chooses loading, error, empty or list from the state and, when
 * showAddDialog is set, draws the add dialog above whichever of these is showing. All input goes
 * back as SchoolCalendarAction values through onAction, so the view model's next state is the only
 * thing that changes what is drawn.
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
import androidx.compose.material.icons.filled.DateRange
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
fun SchoolCalendarScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: SchoolCalendarViewModel = hiltViewModel(),
) {
    // Each new SchoolCalendarUiState from the view model triggers a recomposition.
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps a single SnackbarHostState across recompositions, so the collector and the
    // SnackbarHost use the same instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so events are collected once while the screen stays in composition.
    LaunchedEffect(Unit) {
        // collect suspends while the effect is active and passes events to the collector one after
        // another.
        viewModel.events.collect(SchoolCalendarEventCollector(snackbarHostState))
    }

    // The add button only sends OpenAddDialog; the dialog is drawn only when state.showAddDialog
    // comes back true.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = ComposableSingletonsSchoolCalendarScreenKt.SchoolCalendarTitle,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = ComposableSingletonsSchoolCalendarScreenKt.BackIcon)
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { viewModel.onAction(SchoolCalendarAction.OpenAddDialog) },
                content = ComposableSingletonsSchoolCalendarScreenKt.AddRecordIcon,
            )
        },
    ) { paddingValues ->
        SchoolCalendarScreenContent(
            modifier = Modifier.padding(paddingValues),
            state = uiState,
            onAction = viewModel::onAction,
        )
    }
}

/**
 * Stateless, so the previews can render it from a fixed SchoolCalendarUiState.
 */
@Composable
internal fun SchoolCalendarScreenContent(
    modifier: Modifier = Modifier,
    state: SchoolCalendarUiState,
    onAction: (SchoolCalendarAction) -> Unit = {},
) {
    // Order decides what is drawn. A loading state hides even existing items, and errorMessage is
    // shown here only with an empty list; with items present, the list is drawn instead.
    when {
        state.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())
        // An error replaces the list only when there is nothing to show.
        state.errorMessage != null && state.items.isEmpty() -> ErrorState(
            message = state.errorMessage,
            modifier = modifier,
            onRetry = { onAction(SchoolCalendarAction.Load) },
        )
        // Reached only when the list is empty and errorMessage is null.
        state.items.isEmpty() -> EmptyState(
            message = "Henüz okul takvimi kaydı yok.\nSağ alttaki + butonuyla ilk kaydı ekleyin.",
            modifier = modifier.fillMaxSize(),
            icon = Icons.Filled.DateRange,
        )
        else -> {
            // Keyed on items and onAction, so the object built by SchoolCalendarItemContent
            // survives recompositions caused by typing in the dialog.
            val itemContent = remember(state.items, onAction) { SchoolCalendarItemContent(state.items, onAction) }
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Keying by record id keeps each row's state tied to its record across inserts and
                // deletes. LazyColumn requires the ids to be unique.
                items(state.items.size, key = { index -> state.items[index].id }) { index ->
                    itemContent(this, index)
                }
            }
        }
    }

    // Outside the when, so the dialog can open over the loading, error or empty screen too.
    if (state.showAddDialog) {
        // Outside taps, the back button and Cancel all send DismissAddDialog. Save needs a
        // non-blank title and eventAt and no save in progress, so a title of only spaces keeps it
        // disabled. The description is optional.
        AlertDialog(
            onDismissRequest = { onAction(SchoolCalendarAction.DismissAddDialog) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(SchoolCalendarAction.Save) },
                    enabled = !state.isSaving && state.title.isNotBlank() && state.eventAt.isNotBlank(),
                    content = ComposableSingletonsSchoolCalendarScreenKt.SaveButtonText,
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { onAction(SchoolCalendarAction.DismissAddDialog) },
                    content = ComposableSingletonsSchoolCalendarScreenKt.CancelButtonText,
                )
            },
            title = ComposableSingletonsSchoolCalendarScreenKt.AddRecordTitle,
            text = {
                Column {
                    // The field is controlled: the text changes only after OnTitleChange comes
                    // back as a new state.title.
                    OutlinedTextField(
                        value = state.title,
                        onValueChange = { onAction(SchoolCalendarAction.OnTitleChange(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        label = ComposableSingletonsSchoolCalendarScreenKt.TitleLabel,
                        singleLine = true,
                    )
                    // The event time is kept as a String in state.eventAt and updated through
                    // OnEventAtChange.
                    DateTimePickerField(
                        label = "Tarih/saat",
                        value = state.eventAt,
                        onValueChange = { onAction(SchoolCalendarAction.OnEventAtChange(it)) },
                        modifier = Modifier.padding(top = 8.dp),
                    )
                    // The description field is not singleLine, so it can span several lines.
                    OutlinedTextField(
                        value = state.description,
                        onValueChange = { onAction(SchoolCalendarAction.OnDescriptionChange(it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        label = ComposableSingletonsSchoolCalendarScreenKt.DescriptionLabel,
                    )
                    Text(
                        "Hatırlatma",
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier.padding(top = 12.dp),
                    )
                    // horizontalScroll keeps the chips on one line and lets them scroll when they
                    // are wider than the dialog.
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .padding(top = 4.dp),
                    ) {
                        // Each entry splits into an offset key and its label. Only the chip whose
                        // key equals state.reminderOffset is selected, and none is when nothing
                        // matches.
                        EDUCATION_REMINDER_OFFSETS.forEach { (offset, label) ->
                            FilterChip(
                                selected = state.reminderOffset == offset,
                                onClick = { onAction(SchoolCalendarAction.OnReminderOffsetChange(offset)) },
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
 * Both previews wrap their content lambda in SydaBexTheme so the screen renders with the app
 * theme.
 */
@Preview(showBackground = true)
@Composable
private fun SchoolCalendarScreenPreview() {
    SydaBexTheme(content = ComposableSingletonsSchoolCalendarScreenKt.ContentWithEventPreview)
}

@Preview(showBackground = true, name = "SchoolCalendarScreen Empty")
@Composable
private fun SchoolCalendarScreenEmptyPreview() {
    SydaBexTheme(content = ComposableSingletonsSchoolCalendarScreenKt.ContentEmptyPreview)
}
