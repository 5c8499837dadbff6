/*
 * Renders the medications screen. The screen composable collects the view model's state and
 * one-shot events and shows events as snackbars. It hands the state to a stateless content
 * composable, which lists medications in Active, Upcoming and Completed sections and shows an add
 * dialog. Every user intent, from typing to deleting, goes back as a MedicationsAction through a
 * single onAction callback. The dialog's fields therefore only change when the view model
 * publishes a new uiState.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.components.DateTimePickerField
import com.sydabex.app.core.ui.components.DeletableRecordCard
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.components.SectionLabel
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.core.util.AppDateStatus
import com.sydabex.app.core.util.appDateStatus
import com.sydabex.app.core.util.formatAppDate
import com.sydabex.app.feature.health.data.MedicationDto

/** Classifies a medication by its start and optional end date. */
private fun medicationStatus(medication: MedicationDto): MedicationStatus = when {
    // The start date is checked first, so a medication whose start lies in the future is UPCOMING
    // whatever its end date says. Anything that is neither upcoming by start nor past by end falls
    // through to ACTIVE.
    appDateStatus(medication.startDate) == AppDateStatus.UPCOMING -> MedicationStatus.UPCOMING
    // A medication with a null end date can never be COMPLETED. For example, a start in the past
    // with no end date is ACTIVE.
    medication.endDate != null && appDateStatus(medication.endDate) == AppDateStatus.PAST -> MedicationStatus.COMPLETED
    else -> MedicationStatus.ACTIVE
}

/**
 * The opt-in is needed for the experimental Material3 TopAppBar API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MedicationsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: MedicationsViewModel = hiltViewModel()
) {
    // Each new uiState emitted by the view model triggers recomposition of the screen.
    val state by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // The Unit key starts the collector once when the screen enters composition and keeps it
    // running until the screen leaves. Because showSnackbar suspends until the snackbar is gone,
    // each later event waits its turn instead of replacing the current message.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is MedicationsEvent.ShowMessage -> snackbarHostState.showSnackbar(event.text)
            }
        }
    }

    // The Scaffold's inner padding is passed down to the content so the list is not drawn under
    // the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("İlaçlar") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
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
            FloatingActionButton(onClick = { viewModel.onAction(MedicationsAction.OpenAddDialog) }) {
                // The FAB only sends OpenAddDialog, and the dialog itself appears when the view
                // model sets isAddDialogOpen.
                Icon(Icons.Filled.Add, contentDescription = "İlaç ekle")
            }
        },
        modifier = modifier
    ) { paddingValues ->
        MedicationsScreenContent(
            uiState = state,
            onAction = viewModel::onAction,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

/**
 * This composable holds no state of its own, so previews can drive it with a fixed uiState. The
 * no-op default for onAction lets them omit callbacks.
 */
@Composable
fun MedicationsScreenContent(
    modifier: Modifier = Modifier,
    uiState: MedicationsUiState,
    onAction: (MedicationsAction) -> Unit = {}
) {
    // Branch order matters, because loading hides everything else. An error only replaces the
    // screen when there is nothing to show, so a failed reload with an existing list keeps the
    // list visible.
    when {
        uiState.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())

        // The null check in the condition lets errorMessage be passed as non-null.
        uiState.errorMessage != null && uiState.medications.isEmpty() -> ErrorState(
            message = uiState.errorMessage,
            onRetry = { onAction(MedicationsAction.Load) },
            modifier = modifier
        )

        uiState.medications.isEmpty() -> EmptyState(
            message = "Henüz ilaç kaydı yok.\nSağ alttaki + butonuyla ilk ilacınızı ekleyin.",
            icon = Icons.Filled.Info,
            modifier = modifier.fillMaxSize()
        )

        else -> {
            // Statuses with no medications are absent from the map, which is why each section
            // lookup uses orEmpty. groupBy keeps the original list order within each status.
            val byStatus = uiState.medications.groupBy { medicationStatus(it) }
            // The sections always appear in this fixed order, regardless of how the medications
            // arrive.
            val sections = listOf(
                MedicationStatus.ACTIVE to "Aktif",
                MedicationStatus.UPCOMING to "Yaklaşan",
                MedicationStatus.COMPLETED to "Tamamlanan"
            )
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
            ) {
                sections.forEach { (status, label) ->
                    val items = byStatus[status].orEmpty()
                    if (items.isNotEmpty()) {
                        // Header keys such as "header_ACTIVE" give each section title a stable
                        // identity separate from the medication ids. Each medication falls in
                        // exactly one section, so its id key appears once.
                        item(key = "header_$status") {
                            SectionLabel(title = label)
                        }
                        // A medication with no end date shows as "<start> — devam ediyor";
                        // otherwise both dates are formatted.
                        items(items, key = { it.id }) { medication ->
                            val dateRange = "${formatAppDate(medication.startDate)} — ${
                                medication.endDate?.let(::formatAppDate) ?: "devam ediyor"
                            }"
                            // The card's delete button sends Delete with that card's id.
                            DeletableRecordCard(
                                title = medication.name,
                                subtitle = medication.frequency,
                                description = dateRange,
                                icon = when (status) {
                                    // The icon follows the section the card sits in, so it always
                                    // matches the header above it.
                                    MedicationStatus.ACTIVE -> Icons.Filled.Info
                                    MedicationStatus.UPCOMING -> Icons.Filled.Star
                                    MedicationStatus.COMPLETED -> Icons.Filled.CheckCircle
                                },
                                onDelete = { onAction(MedicationsAction.Delete(medication.id)) },
                                deleteContentDescription = "İlacı sil"
                            )
                        }
                    }
                }
            }
        }
    }

    // The dialog is composed after the when block, so it can overlay any branch, including
    // loading, error and empty.
    if (uiState.isAddDialogOpen) {
        // Save is enabled only when no save is in progress and name, frequency and start date are
        // all non-blank. Disabling it during a save blocks a second submit, and end date and note
        // stay optional.
        AlertDialog(
            onDismissRequest = { onAction(MedicationsAction.DismissAddDialog) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(MedicationsAction.Save) },
                    enabled = !uiState.isSaving && uiState.name.isNotBlank() &&
                            uiState.frequency.isNotBlank() && uiState.startDate.isNotBlank()
                ) { Text("Kaydet") }
            },
            dismissButton = {
                TextButton(onClick = { onAction(MedicationsAction.DismissAddDialog) }) {
                    Text("İptal")
                }
            },
            title = { Text("İlaç ekle") },
            text = {
                Column {
                    // Each field shows uiState's value and sends a change action. Typed text
                    // appears only after the view model writes it back into the state.
                    OutlinedTextField(
                        value = uiState.name,
                        onValueChange = { onAction(MedicationsAction.OnNameChange(it)) },
                        label = { Text("İlaç adı") },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                    OutlinedTextField(
                        value = uiState.frequency,
                        onValueChange = { onAction(MedicationsAction.OnFrequencyChange(it)) },
                        label = { Text("Kullanım sıklığı (ör. 2 günde 1 öğünden sonra)") },
                        singleLine = true,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                    )
                    DateTimePickerField(
                        label = "Başlangıç tarihi",
                        value = uiState.startDate,
                        onValueChange = { onAction(MedicationsAction.OnStartDateChange(it)) },
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    // The end-date picker feeds OnEndDateChange, and its value is not part of the
                    // Save button's enabled check.
                    DateTimePickerField(
                        label = "Bitiş tarihi (opsiyonel)",
                        value = uiState.endDate,
                        onValueChange = { onAction(MedicationsAction.OnEndDateChange(it)) },
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    OutlinedTextField(
                        value = uiState.note,
                        onValueChange = { onAction(MedicationsAction.OnNoteChange(it)) },
                        label = { Text("Not (opsiyonel)") },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text("İlaç saati geldiğinde hatırlat")
                        // The switch's position comes entirely from remindAtMedicationTime.
                        // Toggling it only sends the new value to the view model.
                        Switch(
                            checked = uiState.remindAtMedicationTime,
                            onCheckedChange = {
                                onAction(MedicationsAction.OnRemindAtMedicationTimeChange(it))
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Which section this sample lands in depends on the current date compared with its fixed start and
 * end dates. The same preview can therefore show it as Upcoming, Active or Completed.
 */
@Preview(showBackground = true)
@Composable
private fun MedicationsScreenPreview() {
    SydaBexTheme {
        MedicationsScreenContent(
            uiState = MedicationsUiState(
                medications = listOf(
                    MedicationDto(
                        id = "preview-1",
                        name = "Yarım parça aspirin",
                        frequency = "Günde 1",
                        startDate = "2026-04-15",
                        endDate = "2026-04-20",
                        note = null,
                        familyGroupId = "fg1", reminderId = null, createdBy = "u1", createdAt = "2026-04-15T09:00:00Z"
                    )
                )
            )
        )
    }
}

/**
 * This preview uses a default-constructed state with no medications passed in, so what it shows
 * follows from MedicationsUiState's defaults.
 */
@Preview(showBackground = true)
@Composable
private fun MedicationsScreenEmptyPreview() {
    SydaBexTheme {
        MedicationsScreenContent(uiState = MedicationsUiState())
    }
}
