/*
 * Shows a family health screen that lists lab test records and lets the user add or delete them.
 * LabTestsScreen connects the view model: it collects the UI state, shows the view model's one-off
 * messages in a snackbar, and passes the state to LabTestsScreenContent. LabTestsScreenContent
 * holds no state. It picks a loading, error, empty or list layout and draws the add dialog on top.
 * Every edit, save, delete and retry goes back as a LabTestsAction, and the dialog fields show
 * only what the state holds, so each keystroke travels through the view model before it appears.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.R
import com.sydabex.app.core.ui.components.DateTimePickerField
import com.sydabex.app.core.ui.components.DeletableRecordCard
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.core.util.formatAppDate
import com.sydabex.app.feature.health.data.LabTestDto

// --- Lab Tests screen ----------------------------------------------

@Composable
fun LabTestsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: LabTestsViewModel = hiltViewModel(),
) {
    // collectAsState causes a recomposition each time the view model emits a new state, so the
    // rest of this function always reads the latest snapshot.
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps the same SnackbarHostState across recompositions. Without it, each
    // recomposition would create a new host and lose the snackbar that is showing or waiting.
    val snackbarHostState = remember { SnackbarHostState() }

    // The Unit key starts this collector once, when the screen enters composition, and cancels it
    // when the screen leaves. showSnackbar suspends until the snackbar closes, so this loop
    // handles the next event only after the current message is gone.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is LabTestsEvent.ShowMessage -> snackbarHostState.showSnackbar(message = event.text)
            }
        }
    }

    // Scaffold passes innerPadding to the content lambda, which keeps the list and states clear of
    // the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.health_lab_tests_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.common_back),
                        )
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(onClick = { viewModel.onAction(LabTestsAction.OpenAddDialog) }) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = stringResource(R.string.health_add_lab_test),
                )
            }
        },
    ) { innerPadding ->
        LabTestsScreenContent(
            state = uiState,
            onAction = viewModel::onAction,
            modifier = Modifier.padding(innerPadding),
        )
    }
}

/**
 * The onAction default of a no-op lets previews and tests render this function without a view
 * model.
 */
@Composable
internal fun LabTestsScreenContent(
    modifier: Modifier = Modifier,
    state: LabTestsUiState,
    onAction: (LabTestsAction) -> Unit = {},
) {
    // Branch order matters. Loading wins even when records are already loaded. The full-screen
    // error shows only when there is nothing to list, so an error that arrives with existing
    // records leaves the list visible.
    when {
        state.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())
        state.errorMessage != null && state.labTests.isEmpty() ->
            ErrorState(
                message = state.errorMessage,
                onRetry = { onAction(LabTestsAction.Load) },
                modifier = modifier,
            )
        state.labTests.isEmpty() ->
            EmptyState(
                message = "Henüz tahlil kaydı yok.\nSağ alttaki + butonuyla ilk tahlilinizi ekleyin.",
                modifier = modifier.fillMaxSize(),
                icon = Icons.Filled.Search,
            )
        else -> {
            // testDate is a String, so this sort is lexical. For zero-padded year-month-day
            // strings that matches chronological order, because the first differing character
            // decides. The list is sorted again on every recomposition of this branch.
            val sorted = state.labTests.sortedByDescending { it.testDate }
            LazyColumn(
                modifier = modifier.fillMaxSize().padding(16.dp),
            ) {
                // Keying items by id lets Compose keep each card's state when the order changes.
                // Compose's lazy lists require the keys to be unique. Index 0 is the newest record
                // after the sort, so only that card gets the badge.
                itemsIndexed(sorted, key = { _, item -> item.id }) { index, item ->
                    DeletableRecordCard(
                        title = item.name,
                        subtitle = item.testDate.formatAppDate(),
                        description = item.hospital,
                        icon = Icons.Filled.Search,
                        badge = if (index == 0) "En yeni" else null,
                        badgeColor = MaterialTheme.colorScheme.secondary,
                        onDelete = { onAction(LabTestsAction.Delete(item.id)) },
                        deleteContentDescription = "Tahlili sil",
                    )
                }
            }
        }
    }

    // This check sits outside the when above, so the dialog can appear over any of the four
    // layouts, including loading or error.
    if (state.isAddDialogOpen) {
        AlertDialog(
            onDismissRequest = { onAction(LabTestsAction.DismissAddDialog) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(LabTestsAction.Save) },
                    enabled = !state.isSaving && state.name.isNotBlank() && state.testDate.isNotBlank(),
                ) { Text(stringResource(R.string.common_save)) }
            },
            dismissButton = {
                TextButton(onClick = { onAction(LabTestsAction.DismissAddDialog) }) {
                    Text(stringResource(R.string.common_cancel))
                }
            },
            title = { Text(stringResource(R.string.health_add_lab_test)) },
            text = {
                Column(horizontalAlignment = Alignment.Start) {
                    OutlinedTextField(
                        value = state.name,
                        onValueChange = { onAction(LabTestsAction.OnNameChange(it)) },
                        label = { Text(stringResource(R.string.common_name)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // The picker gets and returns the date as a string, which is the same value
                    // the confirm button checks with isNotBlank.
                    DateTimePickerField(
                        label = "Tarih",
                        value = state.testDate,
                        onValueChange = { onAction(LabTestsAction.OnTestDateChange(it)) },
                        modifier = Modifier.padding(top = 8.dp),
                    )
                    // The hospital field has no validation, so a blank hospital does not block
                    // saving.
                    OutlinedTextField(
                        value = state.hospital,
                        onValueChange = { onAction(LabTestsAction.OnHospitalChange(it)) },
                        label = { Text(stringResource(R.string.health_field_hospital)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    )
                    // The note field leaves out singleLine, so it can span several lines, unlike
                    // the name and hospital fields.
                    OutlinedTextField(
                        value = state.note,
                        onValueChange = { onAction(LabTestsAction.OnNoteChange(it)) },
                        label = { Text(stringResource(R.string.common_note)) },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    )
                    Text(
                        text = "Hatırlatma",
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier.padding(top = 12.dp),
                    )
                    // rememberScrollState keeps the scroll position of the chip row across
                    // recompositions. Horizontal scrolling lets the row hold more chips than fit
                    // the dialog's width.
                    Row(
                        modifier = Modifier.horizontalScroll(rememberScrollState()).padding(top = 4.dp),
                    ) {
                        // Each entry is destructured into an option value and its label. A chip is
                        // selected when its option equals state.reminderOffset, so at most one
                        // chip is highlighted unless two entries share the same option value.
                        APPOINTMENT_REMINDER_OFFSETS.forEach { (option, label) ->
                            FilterChip(
                                selected = state.reminderOffset == option,
                                onClick = { onAction(LabTestsAction.OnReminderOffsetChange(option)) },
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

// --- Previews ------------------------------------------------------

@Preview(name = "Lab tests", showBackground = true)
@Composable
private fun LabTestsScreenPreview() {
    // Renders the list branch with two records. The Hemogram entry has the later testDate, so it
    // sorts first and gets the badge. The other record has a null hospital, which is passed as the
    // card's description.
    SydaBexTheme {
        LabTestsScreenContent(
            state = LabTestsUiState(
                labTests = listOf(
                    LabTestDto(id = "1", familyGroupId = "fg1", name = "Hemogram", testDate = "2026-02-10", hospital = "Acıbadem Lab", note = null, reminderId = null, createdBy = "u1", createdAt = "2026-02-10T09:00:00Z"),
                    LabTestDto(id = "2", familyGroupId = "fg1", name = "Tam idrar tahlili", testDate = "2026-01-11", hospital = null, note = null, reminderId = null, createdBy = "u1", createdAt = "2026-01-11T09:00:00Z"),
                ),
            ),
            onAction = {},
        )
    }
}

@Preview(name = "Lab tests empty", showBackground = true)
@Composable
private fun LabTestsScreenEmptyPreview() {
    SydaBexTheme {
        // Passes the default LabTestsUiState, so which branch appears depends on that class's
        // defaults. The preview's name marks it as the empty case.
        LabTestsScreenContent(
            state = LabTestsUiState(),
            onAction = {},
        )
    }
}
