/*
 * Compose UI that combines a note list with a pregnancy tracker, each backed by its own view
 * model. Bolge51Screen collects the notes state, the pregnancy stats and the pregnancy input
 * error, and routes one-off events to a snackbar. It hands everything to Bolge51ScreenContent
 * through remembered handler objects. The content draws one LazyColumn: tracker card, category
 * chips, then a loading, error, empty or note-list section. Two dialogs are driven by state flags.
 * Every note interaction goes out as a Bolge51Action, and what appears comes back only as a new
 * Bolge51UiState; the typed pregnancy date is the one piece of state kept locally.
 */
package com.sydabex.app.feature.bolge51.presentation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.Bolge51Theme
import java.time.format.DateTimeFormatter

/**
 * Bölge51 özel alanı: notlar (kategoriye göre süzülür) ve gebelik takibi. Oturum, PIN ekranından
 * gelen sessionToken ile açılır; view model onu SavedStateHandle'dan okur.
 */
@Composable
fun Bolge51Screen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onNavigateToUserPackageSettings: () -> Unit,
    viewModel: Bolge51ViewModel = hiltViewModel(),
    pregnancyViewModel: Bolge51PregnancyViewModel = hiltViewModel(),
) {
    // collectAsState without an initial value reads each StateFlow's current value and recomposes
    // on every new one.
    val uiState by viewModel.uiState.collectAsState()
    val pregnancyStats by pregnancyViewModel.stats.collectAsState()
    // The input error is drawn under the date field, which is shown only while stats is null.
    val pregnancyInputError by pregnancyViewModel.inputError.collectAsState()
    // remember keeps one SnackbarHostState for as long as the screen stays in composition, so the
    // snackbar host and the event collector share the same instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so events are collected once while the screen stays in composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect(SnackbarEventCollector(snackbarHostState))
    }

    // The theme wraps the whole Scaffold, so the top bar, floating button, list and dialogs all
    // read their colours and typography from it.
    Bolge51Theme {
        // The floating button only sends OpenAddDialog; the dialog appears once the view model
        // sets isAddDialogOpen. The handler objects passed below are remembered with their view
        // model as key, so they stay the same across recompositions and are rebuilt only if the
        // view model instance changes.
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text("Bölge51") },
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack, content = ComposableSingletonsBolge51ScreenKt.BackIcon)
                    },
                    actions = {
                        IconButton(onClick = onNavigateToUserPackageSettings) {
                            // The notifications action leaves through the caller's callback and
                            // touches neither view model.
                            Icon(Icons.Filled.Notifications, contentDescription = "Bildirim paketi")
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            floatingActionButton = {
                FloatingActionButton(
                    onClick = { viewModel.onAction(Bolge51Action.OpenAddDialog) },
                    content = ComposableSingletonsBolge51ScreenKt.AddNoteIcon,
                )
            },
        ) { paddingValues ->
            Bolge51ScreenContent(
                modifier = Modifier.padding(paddingValues),
                uiState = uiState,
                onAction = remember(viewModel) { Bolge51ActionHandler(viewModel) },
                pregnancyStats = pregnancyStats,
                pregnancyInputError = pregnancyInputError,
                onSubmitPregnancyDate = remember(pregnancyViewModel) { PregnancyDateHandler(pregnancyViewModel) },
                onResetPregnancy = remember(pregnancyViewModel) { PregnancyResetHandler(pregnancyViewModel) },
            )
        }
    }
}

/**
 * Stateless apart from the typed date, so the previews can render it from a fixed Bolge51UiState.
 */
@Composable
fun Bolge51ScreenContent(
    modifier: Modifier = Modifier,
    uiState: Bolge51UiState,
    onAction: (Bolge51Action) -> Unit = {},
    pregnancyStats: Bolge51PregnancyStats? = null,
    pregnancyInputError: String? = null,
    onSubmitPregnancyDate: (String) -> Unit = {},
    onResetPregnancy: () -> Unit = {},
) {
    // The filter is applied here; the view model keeps every note of the group.
    val visibleNotes = uiState.notes.filter { uiState.selectedCategory == null || it.category == uiState.selectedCategory }
    // remember compares keys with equals, and List equality is element by element. A freshly
    // filtered list equal to the last one therefore reuses the cached NoteListItem, while any
    // change in notes, category or onAction builds a new one.
    val noteListItem = remember(visibleNotes, uiState.selectedCategory, onAction) {
        NoteListItem(visibleNotes, uiState.selectedCategory.orEmpty(), onAction)
    }

    // The list has two fixed leading items and one variable section. spacedBy puts 8dp between
    // every item, including the card and the chip row.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The tracker card is always the first item, whatever the notes' loading or error state.
        item {
            PregnancyTrackerCard(
                stats = pregnancyStats,
                inputError = pregnancyInputError,
                onSubmitDate = onSubmitPregnancyDate,
                onReset = onResetPregnancy,
            )
        }
        item {
            // horizontalScroll lets the chips overflow the screen width instead of wrapping.
            Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                // The all chip is selected when no category is chosen and sends
                // SelectCategory(null), which turns the filter off.
                FilterChip(
                    selected = uiState.selectedCategory == null,
                    onClick = { onAction(Bolge51Action.SelectCategory(null)) },
                    label = { Text("Tümü") },
                    modifier = Modifier.padding(end = 4.dp),
                )
                // One chip per entry of BOLGE51_NOTE_CATEGORIES, in list order; the key is what
                // gets sent and the label is what is shown.
                BOLGE51_NOTE_CATEGORIES.forEach { (category, label) ->
                    FilterChip(
                        selected = uiState.selectedCategory == category,
                        onClick = { onAction(Bolge51Action.SelectCategory(category)) },
                        label = { Text(label) },
                        modifier = Modifier.padding(end = 4.dp),
                    )
                }
            }
        }
        when {
            // Branches are tried in order, so loading hides an error and an error hides the list.
            // For example, isLoading true with errorMessage set shows only the spinner.
            uiState.isLoading -> item { LoadingIndicator() }
            // Retry sends Load; this section then follows whatever state the view model produces.
            uiState.errorMessage != null -> item {
                ErrorState(message = uiState.errorMessage, onRetry = { onAction(Bolge51Action.Load) })
            }
            // Emptiness is checked on the filtered list, so choosing a category with no notes
            // shows this message even when other categories have notes.
            visibleNotes.isEmpty() -> item {
                EmptyState(
                    message = "Henüz not yok.\nSağ alttaki + butonuyla ilk notu ekleyin.",
                    icon = Icons.Filled.Lock,
                )
            }
            else -> items(
                visibleNotes.size,
                key = { index -> NoteIdKey(visibleNotes[index]) },
                contentType = ItemContentTypeFunction(NullItemLambda, visibleNotes),
            ) { index ->
                with(noteListItem) { Content(index) }
            }
        }
    }

    // Shown while isAddDialogOpen. Tapping outside and Cancel both send DismissAddDialog, and Save
    // is disabled while isSaving so it cannot be tapped again during a save. Closing the dialog
    // after a save is left to the view model.
    if (uiState.isAddDialogOpen) {
        AlertDialog(
            onDismissRequest = { onAction(Bolge51Action.DismissAddDialog) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(Bolge51Action.SaveNote) },
                    enabled = !uiState.isSaving,
                    content = ComposableSingletonsBolge51ScreenKt.SaveButtonText,
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { onAction(Bolge51Action.DismissAddDialog) },
                    content = ComposableSingletonsBolge51ScreenKt.CancelButtonText,
                )
            },
            title = { Text("Yeni Not") },
            text = {
                Column {
                    // Both text fields are controlled by uiState, so a keystroke becomes visible
                    // only after the view model stores it through OnTitleChange or
                    // OnContentChange.
                    OutlinedTextField(
                        value = uiState.newTitle,
                        onValueChange = { onAction(Bolge51Action.OnTitleChange(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        label = ComposableSingletonsBolge51ScreenKt.NoteTitleLabel,
                        singleLine = true,
                    )
                    // No singleLine here, so the content field grows to several lines.
                    OutlinedTextField(
                        value = uiState.newContent,
                        onValueChange = { onAction(Bolge51Action.OnContentChange(it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        label = ComposableSingletonsBolge51ScreenKt.NoteContentLabel,
                    )
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .padding(top = 8.dp),
                    ) {
                        // Unlike the filter row, there is no all chip here; if newCategory matches
                        // no key, no chip is shown selected.
                        BOLGE51_NOTE_CATEGORIES.forEach { (category, label) ->
                            FilterChip(
                                selected = uiState.newCategory == category,
                                onClick = { onAction(Bolge51Action.OnCategoryChange(category)) },
                                label = { Text(label) },
                                modifier = Modifier.padding(end = 4.dp),
                            )
                        }
                    }
                }
            },
        )
    }

    // Shown whenever selectedNote is set, independently of the add dialog. The confirm button
    // sends DeleteNote with the note's id directly, with no second prompt.
    uiState.selectedNote?.let { note ->
        AlertDialog(
            onDismissRequest = { onAction(Bolge51Action.DismissNoteDetail) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(Bolge51Action.DeleteNote(note.id)) },
                    content = ComposableSingletonsBolge51ScreenKt.DeleteButtonText,
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { onAction(Bolge51Action.DismissNoteDetail) },
                    content = ComposableSingletonsBolge51ScreenKt.CloseButtonText,
                )
            },
            title = { Text(note.title) },
            text = { Text(note.content) },
        )
    }
}

/**
 * Without a stored date it asks for one; with one it shows the figures and a reset button.
 */
@Composable
private fun PregnancyTrackerCard(
    stats: Bolge51PregnancyStats?,
    inputError: String?,
    onSubmitDate: (String) -> Unit,
    onReset: () -> Unit,
) {
    // rememberSaveable keeps the typed date across recomposition and configuration changes. It
    // lives in this card, not in either view model, and nothing here clears it on submit or reset.
    var dateText by rememberSaveable { mutableStateOf("") }

    Card(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Gebelik Takibi", style = MaterialTheme.typography.titleMedium)
            if (stats == null) {
                // KeyboardType.Number is only a keyboard hint: any text typed reaches onSubmitDate
                // unchanged, and nothing in this card checks it.
                OutlinedTextField(
                    value = dateText,
                    onValueChange = { dateText = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    label = ComposableSingletonsBolge51ScreenKt.LastPeriodDateLabel,
                    isError = inputError != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
                // The input error has a place only in this branch; once stats exist, it is not
                // drawn.
                inputError?.let { message ->
                    InlineErrorMessage(message = message, modifier = Modifier.padding(top = 8.dp))
                }
                Button(
                    onClick = { onSubmitDate(dateText) },
                    modifier = Modifier.padding(top = 8.dp),
                    content = ComposableSingletonsBolge51ScreenKt.CalculateButtonText,
                )
            } else {
                // For week 12 and day 3, this reads "12. hafta 3. gün".
                Text(
                    "${stats.week}. hafta ${stats.day}. gün",
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.headlineSmall,
                )
                // The pattern gives a two-digit day and month and a four-digit year, separated by
                // dots. The formatter is built again on each recomposition.
                Text("Tahmini doğum tarihi: ${stats.estimatedDueDate.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))}")
                Text("Kalan gün: ${stats.remainingDays}")
                Text(stats.trimesterLabel)
                Text(
                    stats.weeklyInfo,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Reset only calls the handler; the input branch comes back once stats turns null.
                OutlinedButton(
                    onClick = onReset,
                    modifier = Modifier.padding(top = 8.dp),
                    content = ComposableSingletonsBolge51ScreenKt.ResetDateButtonText,
                )
            }
        }
    }
}

/**
 * Design-time preview only, drawn inside Bolge51Theme.
 */
@Preview(showBackground = true)
@Composable
private fun Bolge51ScreenPreview() {
    Bolge51Theme(content = ComposableSingletonsBolge51ScreenKt.ContentPreview)
}

/**
 * A second preview, named for the category-filtered case.
 */
@Preview(showBackground = true, name = "Bolge51Screen Kategori")
@Composable
private fun Bolge51ScreenCategoryPreview() {
    Bolge51Theme(content = ComposableSingletonsBolge51ScreenKt.ContentWithCategoryPreview)
}
