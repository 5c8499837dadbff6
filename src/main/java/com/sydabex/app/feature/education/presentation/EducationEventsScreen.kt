/*
 * Shows a family's education events and lets the user add or delete them. EducationEventsScreen
 * gathers the view model's state and its one-off events, and it shows each ShowMessage event in a
 * snackbar. EducationEventsScreenContent holds no state of its own: it draws whatever uiState says
 * and sends every click and keystroke back as an EducationEventsAction. That state shows a loading
 * view, an error view, an empty view, or a list whose next upcoming event is set apart in a tinted
 * card. The add dialog is drawn on top of any of these views whenever isAddDialogOpen is set.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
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
import com.sydabex.app.core.ui.components.DeletableRecordCard
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.core.util.appDateStatus
import com.sydabex.app.core.util.appRelativeDayLabel
import com.sydabex.app.core.util.formatAppDateTime
import com.sydabex.app.core.util.AppDateStatus
import com.sydabex.app.feature.education.data.EducationEventDto

@Composable
fun EducationEventsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: EducationEventsViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen every time the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()
    // The host is remembered so that queued snackbars outlive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, this collection starts once when the screen enters composition and stops when
    // it leaves. showSnackbar suspends until the snackbar is gone, so messages are shown one after
    // another rather than at once.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is EducationEventsEvent.ShowMessage -> snackbarHostState.showSnackbar(event.text)
            }
        }
    }

    // The FAB callback and onAction are remembered with viewModel as the key, so recomposition
    // keeps the same lambda instances as long as the view model does not change.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Eğitim etkinlikleri") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Geri",
                        )
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(onClick = remember(viewModel) { { viewModel.onAction(EducationEventsAction.OpenAddDialog) } }) {
                Icon(Icons.Default.Add, contentDescription = "Etkinlik ekle")
            }
        },
    ) { paddingValues ->
        EducationEventsScreenContent(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onAction = remember(viewModel) { viewModel::onAction },
        )
    }
}

@Composable
internal fun EducationEventsScreenContent(
    modifier: Modifier = Modifier,
    uiState: EducationEventsUiState,
    onAction: (EducationEventsAction) -> Unit = {},
) {
    // The branches are checked in order. Loading wins over everything else. An error replaces the
    // screen only when there are no events, so if a reload fails after events have loaded, the
    // existing list stays on screen.
    when {
        uiState.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())
        uiState.errorMessage != null && uiState.events.isEmpty() -> ErrorState(
            message = uiState.errorMessage,
            modifier = modifier,
            onRetry = { onAction(EducationEventsAction.Load) },
        )
        uiState.events.isEmpty() -> EmptyState(
            message = "Henüz etkinlik kaydı yok.\nSağ alttaki + butonuyla ilk etkinliğinizi ekleyin.",
            modifier = modifier.fillMaxSize(),
            icon = Icons.Filled.Star,
        )
        else -> {
            // sortedBy compares the eventAt strings, not parsed times. The order is chronological
            // only while every value uses one format and zone, such as "2026-06-12T14:00:00Z".
            val sortedEvents = uiState.events.sortedBy { it.eventAt }
            // Highlight the first event that is not past; if all are past, the earliest one.
            val next = sortedEvents.firstOrNull { appDateStatus(it.eventAt) != AppDateStatus.PAST } ?: sortedEvents.first()
            // For example, suppose the sorted list is A (past), B (upcoming), C (upcoming). Then
            // next is B and others is [A, C], so A is still listed even though it is past. Any
            // other event with the same id as next is dropped too.
            val others = sortedEvents.filter { it.id != next.id }
            // This branch is reached only with a non-empty list, so sortedEvents.first() above
            // always has an element.
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .padding(16.dp),
            ) {
                // The highlighted event has its delete action just below its card.
                item {
                    Column {
                        NextEducationEventCard(next)
                        // NextEducationEventCard has no delete control of its own. This button is
                        // the only way to delete the highlighted event.
                        IconButton(onClick = { onAction(EducationEventsAction.Delete(next.id)) }) {
                            Icon(Icons.Filled.Delete, contentDescription = "Etkinliği sil")
                        }
                    }
                }
                // Keying rows by id keeps each row tied to its event when deletes shift the list.
                // The badge uses the outline color for past events and the primary color for all
                // others.
                items(others, key = { it.id }) { event ->
                    DeletableRecordCard(
                        title = event.name,
                        subtitle = formatAppDateTime(event.eventAt),
                        description = event.location?.let { "Yer: $it" },
                        icon = Icons.Filled.Star,
                        badge = appRelativeDayLabel(event.eventAt),
                        badgeColor = if (appDateStatus(event.eventAt) == AppDateStatus.PAST) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.primary,
                        onDelete = { onAction(EducationEventsAction.Delete(event.id)) },
                        deleteContentDescription = "Etkinliği sil",
                    )
                }
            }
        }
    }

    // The dialog is drawn after the when block, so it can open over the loading, error, empty or
    // list view.
    if (uiState.isAddDialogOpen) {
        // Save is enabled only when no save is in progress and both the name and eventAt are
        // non-blank. A name made only of spaces keeps it disabled. Location and note are optional.
        AlertDialog(
            onDismissRequest = { onAction(EducationEventsAction.DismissAddDialog) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(EducationEventsAction.Save) },
                    enabled = !uiState.isSaving && uiState.name.isNotBlank() && uiState.eventAt.isNotBlank(),
                ) {
                    Text("Kaydet")
                }
            },
            dismissButton = {
                TextButton(onClick = { onAction(EducationEventsAction.DismissAddDialog) }) {
                    Text("İptal")
                }
            },
            title = { Text("Eğitim etkinliği") },
            text = {
                Column {
                    // Each field shows the value held in uiState and reports edits as actions, so
                    // typed text appears only after the view model puts it back into state.
                    OutlinedTextField(
                        value = uiState.name,
                        onValueChange = { onAction(EducationEventsAction.OnNameChange(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Etkinlik adı") },
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = uiState.location,
                        onValueChange = { onAction(EducationEventsAction.OnLocationChange(it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        label = { Text("Yer") },
                        singleLine = true,
                    )
                    // The picked date and time come back as a string through OnEventAtChange. That
                    // same string is checked by the isNotBlank test on the Save button.
                    DateTimePickerField(
                        label = "Tarih/saat",
                        value = uiState.eventAt,
                        onValueChange = { onAction(EducationEventsAction.OnEventAtChange(it)) },
                        modifier = Modifier.padding(top = 8.dp),
                    )
                    // Unlike the other text fields, the note is not singleLine, so it can span
                    // several lines.
                    OutlinedTextField(
                        value = uiState.note,
                        onValueChange = { onAction(EducationEventsAction.OnNoteChange(it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        label = { Text("Not") },
                    )
                }
            },
        )
    }
}

@Composable
private fun NextEducationEventCard(event: EducationEventDto) {
    // The tertiaryContainer background, with onTertiaryContainer text throughout, sets this card
    // apart from the DeletableRecordCard rows below it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer),
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            // This header is shown even when every event is past and the earliest one was chosen
            // as a fallback.
            Text("YAKLAŞAN ETKİNLİK", color = MaterialTheme.colorScheme.onTertiaryContainer, style = MaterialTheme.typography.labelMedium)
            Text(event.name, color = MaterialTheme.colorScheme.onTertiaryContainer, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(top = 4.dp))
            Text(formatAppDateTime(event.eventAt), color = MaterialTheme.colorScheme.onTertiaryContainer, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 2.dp))
            // The location line is left out entirely when location is null, rather than shown
            // empty.
            event.location?.let { Text("Yer: $it", color = MaterialTheme.colorScheme.onTertiaryContainer, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 2.dp)) }
            // The relative-day label is the same one the list rows use as their badge, placed here
            // as the card's last line.
            Text(appRelativeDayLabel(event.eventAt), color = MaterialTheme.colorScheme.onTertiaryContainer, style = MaterialTheme.typography.labelLarge, modifier = Modifier.padding(top = 8.dp))
        }
    }
}

/**
 * With only one event, that event becomes the highlighted card whether it is past or upcoming. The
 * others list is then empty, so no rows are drawn.
 */
@Preview(showBackground = true)
@Composable
private fun EducationEventsScreenPreview() {
    SydaBexTheme(darkTheme = false) {
        EducationEventsScreenContent(
            uiState = EducationEventsUiState(
                events = listOf(
                    EducationEventDto(id = "1", name = "Veli toplantısı", eventAt = "2026-06-12T14:00:00Z", location = "Konferans odası", familyGroupId = "fg1", note = null, createdBy = "u1", createdAt = "2026-06-01T09:00:00Z"),
                ),
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EducationEventsScreenEmptyPreview() {
    // The default EducationEventsUiState is passed in, so the screen shows whichever branch those
    // defaults select.
    SydaBexTheme(darkTheme = false) {
        EducationEventsScreenContent(uiState = EducationEventsUiState())
    }
}
