/*
 * Shows a family group's vaccination records as a list split into upcoming and completed sections,
 * with an add dialog driven by a view model. VaccinationsScreen collects the view model's UI state
 * and one-off events, then hands the state to VaccinationsScreenContent, which is stateless and
 * reports every click and edit back as a VaccinationsAction. The view model owns all state,
 * including the dialog's field values and the saving flag, so the content only renders what it is
 * given. Keeping the content free of the view model is what lets the previews feed it fixed states
 * directly.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.sydabex.app.core.util.AppDateStatus
import com.sydabex.app.core.util.appDateStatus
import com.sydabex.app.core.util.appRelativeDayLabel
import com.sydabex.app.core.util.formatAppDate
import com.sydabex.app.feature.health.data.VaccinationDto

/**
 * Wires the view model into the scaffold: state flows down into the content, and actions flow back
 * through viewModel::onAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VaccinationsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: VaccinationsViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, so the collection starts once when the screen enters composition and is not
    // restarted on recomposition. showSnackbar suspends until the snackbar is dismissed, so a
    // later message waits until the current one is gone.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is VaccinationsEvent.ShowMessage -> snackbarHostState.showSnackbar(event.text)
            }
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Aşı Takibi") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Geri")
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = { FloatingActionButton(onClick = { viewModel.onAction(VaccinationsAction.OpenAddDialog) }) { Icon(Icons.Filled.Add, null) } },
    ) { paddingValues -> VaccinationsScreenContent(modifier = Modifier.padding(paddingValues), uiState = state, onAction = viewModel::onAction) }
}

/**
 * Picks exactly one body for the state, checking in order: loading, error with nothing to show,
 * empty list, then the list itself.
 */
@Composable
internal fun VaccinationsScreenContent(
    modifier: Modifier = Modifier,
    uiState: VaccinationsUiState,
    onAction: (VaccinationsAction) -> Unit = {},
) {
    val errorMessage = uiState.errorMessage
    when {
        // Loading wins even when records are already present, so a reload replaces the list with
        // the indicator.
        uiState.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())
        // An error only takes over the screen when there are no records. With records present,
        // errorMessage is ignored here and the list stays visible.
        errorMessage != null && uiState.vaccinations.isEmpty() -> {
            ErrorState(
                message = errorMessage,
                modifier = modifier,
                onRetry = { onAction(VaccinationsAction.Load) },
            )
        }
        uiState.vaccinations.isEmpty() -> {
            EmptyState(
                message = "Henüz aşı kaydı yok.\nSağ alttaki + butonuyla ilk aşı kaydınızı ekleyin.",
                icon = Icons.Filled.CheckCircle,
                modifier = modifier.fillMaxSize(),
            )
        }
        else -> {
            // For yyyy-MM-dd strings like those in the preview, string order matches date order.
            // partition keeps this ascending order, so the upcoming section lists the soonest date
            // first.
            val grouped = uiState.vaccinations.sortedBy { it.vaccinationDate }
            // Anything not reported as PAST counts as upcoming. With the preview data, if today
            // falls between 2025-04-01 and 2026-05-15, record 1 is upcoming and records 2 and 3
            // are past.
            val (upcoming, past) = grouped.partition { isVaccinationUpcoming(it) }
            LazyColumn(modifier = modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                if (upcoming.isNotEmpty()) {
                    // The fixed header keys sit in the same key space as the record ids, and every
                    // key in one LazyColumn must be distinct.
                    item(key = "header_upcoming") {
                        Text(
                            text = "Yaklaşan Aşılar",
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.padding(vertical = 8.dp),
                        )
                    }
                    // Keying by id lets rows keep their identity when records are added or
                    // deleted. Duplicate ids in the list would break the lazy list.
                    items(items = upcoming, key = { it.id }) { vaccination ->
                        DeletableRecordCard(
                            title = vaccination.name,
                            subtitle = formatAppDate(vaccination.vaccinationDate),
                            icon = Icons.Filled.Star,
                            badge = appRelativeDayLabel(vaccination.vaccinationDate),
                            badgeColor = MaterialTheme.colorScheme.primary,
                            onDelete = { onAction(VaccinationsAction.Delete(vaccination.id)) },
                            deleteContentDescription = "Aşı kaydını sil",
                        )
                    }
                }
                if (past.isNotEmpty()) {
                    item(key = "header_completed") {
                        Text(
                            text = "Tamamlanan Aşılar",
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.padding(vertical = 8.dp),
                        )
                    }
                    // The past section is re-sorted newest first, the reverse of the upcoming
                    // order. With the preview data, record 2 (2025-04-01) appears above record 3
                    // (2025-01-10).
                    items(items = past.sortedByDescending { it.vaccinationDate }, key = { it.id }) { vaccination ->
                        DeletableRecordCard(
                            title = vaccination.name,
                            subtitle = formatAppDate(vaccination.vaccinationDate),
                            icon = Icons.Filled.CheckCircle,
                            onDelete = { onAction(VaccinationsAction.Delete(vaccination.id)) },
                            deleteContentDescription = "Aşı kaydını sil",
                        )
                    }
                }
            }
        }
    }
    // Drawn after the when, so the dialog can open over any of the four bodies, including loading
    // and empty.
    if (uiState.isAddDialogOpen) {
        // Dismissing and cancelling send the same action, so the view model decides whether the
        // typed values are kept or cleared.
        AlertDialog(
            onDismissRequest = { onAction(VaccinationsAction.DismissAddDialog) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(VaccinationsAction.Save) },
                    enabled = !uiState.isSaving && uiState.name.isNotBlank() && uiState.vaccinationDate.isNotBlank(),
                ) { Text("Kaydet") }
            },
            dismissButton = { TextButton(onClick = { onAction(VaccinationsAction.DismissAddDialog) }) { Text("İptal") } },
            title = { Text("Yeni Aşı Kaydı") },
            text = {
                Column {
                    // Each keystroke round-trips through the view model. The field only shows text
                    // once uiState.name comes back updated.
                    OutlinedTextField(
                        value = uiState.name,
                        onValueChange = { onAction(VaccinationsAction.OnNameChange(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Aşı Adı") },
                        singleLine = true,
                    )
                    // The date is held as a string, and Save stays disabled while it is blank.
                    DateTimePickerField(
                        label = "Tarih",
                        value = uiState.vaccinationDate,
                        onValueChange = { onAction(VaccinationsAction.OnVaccinationDateChange(it)) },
                        modifier = Modifier.padding(top = 8.dp),
                    )
                    // The note is the only optional field. It allows multiple lines and does not
                    // affect whether Save is enabled.
                    OutlinedTextField(
                        value = uiState.note,
                        onValueChange = { onAction(VaccinationsAction.OnNoteChange(it)) },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        label = { Text("Not") },
                        singleLine = false,
                    )
                }
            },
        )
    }
}

/**
 * Previews a populated list. Which section each record lands in depends on the device date when
 * the preview is rendered.
 */
@Preview
@Composable
private fun VaccinationsScreenPreview() {
    SydaBexTheme(darkTheme = false) {
        VaccinationsScreenContent(
            uiState = VaccinationsUiState(
                vaccinations = listOf(
                    VaccinationDto(id = "1", familyGroupId = "p1", name = "Karma Kombolar", vaccinationDate = "2026-05-15", note = null, reminderId = null, createdBy = "u1", createdAt = "2025-01-01T09:00:00Z"),
                    VaccinationDto(id = "2", familyGroupId = "p1", name = "Kuduz Aşısı", vaccinationDate = "2025-04-01", note = null, reminderId = null, createdBy = "u1", createdAt = "2025-01-01T09:00:00Z"),
                    VaccinationDto(id = "3", familyGroupId = "p1", name = "Genel A Aşısı", vaccinationDate = "2025-01-10", note = null, reminderId = null, createdBy = "u1", createdAt = "2025-01-01T09:00:00Z"),
                ),
            ),
        )
    }
}

/**
 * Previews the empty-state body. The other state fields keep their defaults.
 */
@Preview
@Composable
private fun VaccinationsScreenEmptyPreview() {
    SydaBexTheme(darkTheme = false) {
        VaccinationsScreenContent(
            uiState = VaccinationsUiState(vaccinations = emptyList()),
        )
    }
}

/**
 * Shared by the partition above. It delegates the date comparison to appDateStatus and treats
 * every status other than PAST as upcoming.
 */
private fun isVaccinationUpcoming(vaccination: VaccinationDto): Boolean = appDateStatus(vaccination.vaccinationDate) != AppDateStatus.PAST
