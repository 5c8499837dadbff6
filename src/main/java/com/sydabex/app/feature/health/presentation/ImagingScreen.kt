/*
 * Shows the imaging records list for the health feature and an add dialog, both driven by one
 * ImagingUiState from ImagingViewModel. ImagingScreen collects that state and a one-off event
 * stream, then hands the state to ImagingScreenContent, which is stateless and turns every user
 * gesture into an ImagingAction sent back through onAction. Field edits, type and reminder chip
 * picks, save, dismiss, retry and delete all follow this path, so the view model owns every value
 * shown. The content picks exactly one of loading, error, empty or list, and the add dialog draws
 * on top of whichever is shown.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.DateTimePickerField
import com.sydabex.app.core.ui.components.DeletableRecordCard
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.core.util.formatAppDate
import com.sydabex.app.feature.health.data.ImagingRecordDto

/**
 * Looks up the display label for a stored type code in IMAGING_TYPES, read as (value, label)
 * pairs; the first pair whose value matches wins, and a code not listed, such as "pet", comes back
 * unchanged rather than blank.
 */
internal fun imagingTypeLabel(type: String): String =
    IMAGING_TYPES.firstOrNull { it.first == type }?.second ?: type

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImagingScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: ImagingViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen on each new ImagingUiState emission, and the delegate
    // reads the latest value.
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps the same host across recompositions so a snackbar in progress is not lost
    // when state changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // The Unit key starts the collector once when the screen enters composition and cancels it
    // when the screen leaves. showSnackbar suspends until the message is gone, so queued
    // ShowMessage events appear one after another.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is ImagingEvent.ShowMessage -> snackbarHostState.showSnackbar(event.text)
            }
        }
    }

    // The FAB only asks the view model to open the dialog; whether it shows depends on
    // isAddDialogOpen coming back in uiState.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Görüntüleme Kayıtları",
                        style = MaterialTheme.typography.titleMedium
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        // The auto-mirrored arrow flips in right-to-left layouts; the content
                        // description is the text read out by accessibility services.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Geri"
                        )
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(onClick = { viewModel.onAction(ImagingAction.OpenAddDialog) }) {
                Icon(Icons.Filled.Add, contentDescription = "Yeni görüntüleme kaydı")
            }
        }
    ) { paddingValues ->
        ImagingScreenContent(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onAction = viewModel::onAction
        )
    }
}

/**
 * Takes state and a callback only, with a no-op default, so previews can render it without a view
 * model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ImagingScreenContent(
    modifier: Modifier = Modifier,
    uiState: ImagingUiState,
    onAction: (ImagingAction) -> Unit = {}
) {
    // Branches are tested in order, so loading hides everything else even when records are already
    // present.
    when {
        uiState.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())
        // An error replaces the screen only while there are no records. With records on hand the
        // list still renders and the error text is not shown here. Retry sends Load.
        uiState.errorMessage != null && uiState.records.isEmpty() -> {
            ErrorState(
                message = uiState.errorMessage,
                modifier = modifier,
                onRetry = { onAction(ImagingAction.Load) }
            )
        }
        // Reached only when not loading and no error is set, giving the first-use hint.
        uiState.records.isEmpty() -> {
            EmptyState(
                message = "Henüz görüntüleme kaydı yok.\nSağ alttaki + butonuyla ilk kaydınızı ekleyin.",
                modifier = modifier.fillMaxSize(),
                icon = Icons.Filled.Star
            )
        }
        else -> {
            // The sort compares the imagingDate strings as text, highest first, and makes a new
            // list on each recomposition of this branch.
            val sortedRecords = uiState.records.sortedByDescending { it.imagingDate }
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // Keying by id keeps each card tied to its record when the list changes after a
                // delete. LazyColumn requires unique keys, so two records with the same id would
                // fail at runtime.
                items(sortedRecords, key = { it.id }) { record ->
                    DeletableRecordCard(
                        title = imagingTypeLabel(record.type),
                        subtitle = record.imagingDate.formatAppDate(),
                        description = record.hospital,
                        icon = Icons.Filled.Star,
                        onDelete = { onAction(ImagingAction.Delete(record.id)) },
                        deleteContentDescription = "Kaydı sil"
                    )
                }
            }
        }
    }

    // Placed after the when block so the dialog can appear over any of the four states, including
    // loading or error.
    if (uiState.isAddDialogOpen) {
        // Save is enabled only when no save is running and a date is set. Hospital and note may
        // stay empty. Outside taps and Cancel both send DismissAddDialog.
        AlertDialog(
            onDismissRequest = { onAction(ImagingAction.DismissAddDialog) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(ImagingAction.Save) },
                    enabled = !uiState.isSaving && uiState.imagingDate.isNotBlank()
                ) { Text("Kaydet") }
            },
            dismissButton = {
                TextButton(onClick = { onAction(ImagingAction.DismissAddDialog) }) { Text("İptal") }
            },
            title = { Text("Yeni Görüntüleme Kaydı") },
            text = {
                Column {
                    // A chip is selected only when its value equals uiState.type, so an unknown
                    // type leaves every chip unselected.
                    Row {
                        IMAGING_TYPES.forEach { (value, label) ->
                            FilterChip(
                                selected = uiState.type == value,
                                onClick = { onAction(ImagingAction.OnTypeChange(value)) },
                                label = { Text(label) },
                                modifier = Modifier.padding(end = 4.dp)
                            )
                        }
                    }
                    // The date arrives as a string; its blankness is the only input check on the
                    // Save button.
                    DateTimePickerField(
                        label = "Tarih",
                        value = uiState.imagingDate,
                        onValueChange = { onAction(ImagingAction.OnImagingDateChange(it)) },
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    // singleLine keeps the hospital field to one line, while the note field below
                    // can wrap and grow.
                    OutlinedTextField(
                        value = uiState.hospital,
                        onValueChange = { onAction(ImagingAction.OnHospitalChange(it)) },
                        label = { Text("Hastane / merkez") },
                        singleLine = true,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                    )
                    OutlinedTextField(
                        value = uiState.note,
                        onValueChange = { onAction(ImagingAction.OnNoteChange(it)) },
                        label = { Text("Not") },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                    )
                    // Hatırlatma seçenekleri.
                    Text(
                        text = "Hatırlatma",
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier.padding(top = 12.dp)
                    )
                    // The reminder row scrolls horizontally so chips wider than the dialog stay
                    // reachable. The type row above has no scroll and relies on fitting.
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .padding(top = 4.dp)
                    ) {
                        // APPOINTMENT_REMINDER_OFFSETS is read as (value, label) pairs. A chip
                        // counts as selected by equality with uiState.reminderOffset, so at most
                        // one is highlighted.
                        APPOINTMENT_REMINDER_OFFSETS.forEach { (value, label) ->
                            FilterChip(
                                selected = uiState.reminderOffset == value,
                                onClick = { onAction(ImagingAction.OnReminderOffsetChange(value)) },
                                label = { Text(label) },
                                modifier = Modifier.padding(end = 4.dp)
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Feeds three sample records with distinct types into the content so the list branch, type labels
 * and formatted dates can be checked without a view model.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ImagingScreenPreview() {
    SydaBexTheme {
        ImagingScreenContent(
            uiState = ImagingUiState(
                isLoading = false,
                records = listOf(
                    ImagingRecordDto(
                        id = "1",
                        familyGroupId = "demo", note = null, reminderId = null, createdBy = "demo", createdAt = "2024-08-01T09:00:00Z",
                        type = "ultrasound",
                        imagingDate = "15.08.2024 10:00",
                        hospital = "Ziraat Hastanesi"
                    ),
                    ImagingRecordDto(
                        id = "2",
                        familyGroupId = "demo", note = null, reminderId = null, createdBy = "demo", createdAt = "2024-08-01T09:00:00Z",
                        type = "mr",
                        imagingDate = "02.09.2024 14:30",
                        hospital = "Medikal MR"
                    ),
                    ImagingRecordDto(
                        id = "3",
                        familyGroupId = "demo", note = null, reminderId = null, createdBy = "demo", createdAt = "2024-08-01T09:00:00Z",
                        type = "xray",
                        imagingDate = "20.09.2024 09:15",
                        hospital = "Şehir Hastanesi"
                    )
                )
            )
        )
    }
}

/**
 * Sets only isLoading and leaves the other ImagingUiState fields at their defaults. With no
 * records and no error it falls into the EmptyState branch.
 */
@Preview(showBackground = true)
@Composable
private fun ImagingScreenEmptyPreview() {
    SydaBexTheme {
        ImagingScreenContent(
            uiState = ImagingUiState(isLoading = false)
        )
    }
}
