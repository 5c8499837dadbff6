/*
 * Renders the homework screen from HomeworkViewModel. HomeworkScreen collects the view model's
 * uiState and one-shot events, then passes the state and the onAction callback to
 * HomeworkScreenContent. That function shows a loading, error, empty or list layout. The list
 * groups items by homeworkStatus into fixed sections, and HomeworkCard draws each row. All user
 * input (toggle, delete, form typing, save, dismiss) goes back only as HomeworkAction values, so
 * the dialog's visibility, field text and saving flag always mirror uiState.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.DatePickerField
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.components.SectionLabel
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.core.util.AppDateStatus
import com.sydabex.app.core.util.appDateStatus
import com.sydabex.app.core.util.formatAppDate
import com.sydabex.app.feature.education.data.HomeworkItemDto

/**
 * Computes the display status for a homework item.
 * - UPCOMING: due date is in the future
 * - IN_PROGRESS: due date has arrived but not yet completed
 * - COMPLETED: the item has been marked as completed
 */
private fun homeworkStatus(item: HomeworkItemDto): HomeworkStatus {
    // Completion is checked first, so a completed item whose due date has passed still lands in
    // COMPLETED rather than IN_PROGRESS.
    if (item.completed) return HomeworkStatus.COMPLETED
    // Every date status other than UPCOMING maps to IN_PROGRESS. For example, an unfinished item
    // whose date helper result is anything but UPCOMING shows in the IN_PROGRESS section with the
    // warning badge.
    if (appDateStatus(item.dueDate) != AppDateStatus.UPCOMING) return HomeworkStatus.IN_PROGRESS
    return HomeworkStatus.UPCOMING
}

/**
 * Stateful entry point that wires the view model into a Scaffold with a back button calling
 * onNavigateBack, a snackbar host and a FAB that sends OpenAddDialog. The content gets the
 * Scaffold padding so rows are not hidden under the bars.
 */
@Composable
fun HomeworkScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: HomeworkViewModel = hiltViewModel(),
) {
    // Each new uiState emission recomposes the content below with the latest state.
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps one SnackbarHostState across recompositions, so the collector below and the
    // SnackbarHost always refer to the same host.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, this collection starts once when the screen enters composition and is
    // cancelled when it leaves. It does not restart on recomposition.
    LaunchedEffect(Unit) {
        viewModel.events.collect(SnackbarEventCollector(snackbarHostState))
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = ComposableSingletonsHomeworkScreenKt.HomeworkTitle,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = ComposableSingletonsHomeworkScreenKt.BackIcon)
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(onClick = { viewModel.onAction(HomeworkAction.OpenAddDialog) }, content = ComposableSingletonsHomeworkScreenKt.AddHomeworkIcon)
        },
    ) { padding ->
        HomeworkScreenContent(
            Modifier.padding(padding),
            uiState,
            viewModel::onAction,
        )
    }
}

@Composable
internal fun HomeworkScreenContent(
    modifier: Modifier = Modifier,
    uiState: HomeworkUiState,
    onAction: (HomeworkAction) -> Unit = {},
) {
    // Branch order matters. Loading wins over everything, and an error replaces the screen only
    // when there are no items. With items present, the list stays visible even though errorMessage
    // is set.
    when {
        uiState.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())
        // The retry callback of ErrorState sends Load so the view model can fetch again.
        uiState.errorMessage != null && uiState.items.isEmpty() ->
            ErrorState(uiState.errorMessage, modifier) { onAction(HomeworkAction.Load) }
        uiState.items.isEmpty() ->
            EmptyState(
                message = "Henüz ödev kaydı yok.\nSağ alttaki + butonuyla ilk ödevi ekleyin.",
                modifier = modifier.fillMaxSize(),
                icon = Icons.Filled.Edit,
            )
        else -> {
            // groupBy keeps each group's items in their uiState order, so ordering within a
            // section is whatever the view model supplies.
            val grouped = uiState.items.groupBy { item -> homeworkStatus(item) }
            // Fixed section order and header text. The overdue-or-due group comes first, then
            // upcoming, then completed.
            val order = listOf(
                HomeworkStatus.IN_PROGRESS to "Devam Eden",
                HomeworkStatus.UPCOMING to "Yaklaşan",
                HomeworkStatus.COMPLETED to "Tamamlanan",
            )
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
            ) {
                // Sections with no items are skipped entirely, header included, so an
                // all-completed list shows only the completed section.
                order.forEach { (status, title) ->
                    val list = grouped[status].orEmpty()
                    if (list.isNotEmpty()) {
                        // Header keys are built from the status name. LazyColumn requires every
                        // key in the column to be unique, headers and items together.
                        item(key = "header_${status}") { SectionLabel(title) }
                        // Keying rows by id lets Compose track a row as it moves between sections
                        // after a toggle. Two items with the same id would break this uniqueness
                        // rule.
                        items(list.size, key = { index -> list[index].id }) { index ->
                            val item = list[index]
                            // The callbacks capture item.id rather than the index, so each action
                            // targets the right homework even if the list shifts.
                            HomeworkCard(
                                dto = item,
                                status = status,
                                onToggle = { checked ->
                                    onAction(
                                        HomeworkAction.ToggleCompleted(item.id, checked),
                                    )
                                },
                                onDelete = { onAction(HomeworkAction.Delete(item.id)) },
                            )
                        }
                    }
                }
            }
        }
    }

    // The dialog is drawn after the when block, so it appears over whichever branch is active,
    // including loading or empty.
    if (uiState.isAddDialogOpen) {
        // Save stays disabled while a save is in progress, which blocks duplicate submissions. It
        // also stays disabled until subject, title and dueDate hold non-whitespace text;
        // description is optional.
        AlertDialog(
            onDismissRequest = { onAction(HomeworkAction.DismissAddDialog) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(HomeworkAction.Save) },
                    enabled = !uiState.isSaving && uiState.subject.isNotBlank() &&
                        uiState.title.isNotBlank() && uiState.dueDate.isNotBlank(),
                    content = ComposableSingletonsHomeworkScreenKt.SaveButtonText,
                )
            },
            dismissButton = {
                TextButton(onClick = { onAction(HomeworkAction.DismissAddDialog) }, content = ComposableSingletonsHomeworkScreenKt.CancelButtonText)
            },
            title = ComposableSingletonsHomeworkScreenKt.AddHomeworkTitle,
            text = {
                Column {
                    // Controlled field: the value comes from uiState and every keystroke is sent
                    // as an action. Text appears only after the view model writes it back into
                    // state.
                    OutlinedTextField(
                        value = uiState.subject,
                        onValueChange = { onAction(HomeworkAction.OnSubjectChange(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        label = ComposableSingletonsHomeworkScreenKt.SubjectLabel,
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = uiState.title,
                        onValueChange = { onAction(HomeworkAction.OnTitleChange(it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        label = ComposableSingletonsHomeworkScreenKt.TitleLabel,
                        singleLine = true,
                    )
                    // The date picker reads and reports the due date as the string stored in
                    // uiState.dueDate. An empty string keeps Save disabled.
                    DatePickerField(
                        label = "Teslim tarihi",
                        isoValue = uiState.dueDate,
                        onIsoValueChange = { onAction(HomeworkAction.OnDueDateChange(it)) },
                        modifier = Modifier.padding(top = 8.dp),
                    )
                    // Description has no singleLine flag, so it can grow to several lines.
                    OutlinedTextField(
                        value = uiState.description,
                        onValueChange = { onAction(HomeworkAction.OnDescriptionChange(it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        label = ComposableSingletonsHomeworkScreenKt.DescriptionLabel,
                    )
                }
            },
        )
    }
}

/**
 * Stateless row. Status is passed in rather than recomputed here, so the card's icon and badge
 * always match the section it sits in.
 */
@Composable
internal fun HomeworkCard(
    dto: HomeworkItemDto,
    status: HomeworkStatus,
    onToggle: (Boolean) -> Unit,
    onDelete: () -> Unit,
) {
    // Each status gets one icon and one tint. The tint is reused for the icon circle, the badge
    // background and the badge text.
    val (icon, tint) = when (status) {
        HomeworkStatus.UPCOMING -> Icons.Filled.Star to MaterialTheme.colorScheme.primary
        HomeworkStatus.IN_PROGRESS -> Icons.Filled.Warning to MaterialTheme.colorScheme.error
        HomeworkStatus.COMPLETED -> Icons.Filled.CheckCircle to MaterialTheme.colorScheme.secondary
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
        ),
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A 40dp circle filled with the tint at 15 percent alpha sits behind a 20dp icon.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(tint.copy(alpha = 0.15f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The content description is null, so the icon is decorative. Status is still
                // conveyed by the section header and the badge text.
                Icon(
                    icon,
                    null,
                    modifier = Modifier.size(20.dp),
                    tint = tint,
                )
            }
            // weight(1f) makes the text column take the remaining row width, which keeps the
            // checkbox and delete button pinned to the end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
            ) {
                // Dimming and strike-through follow dto.completed directly, which matches the
                // COMPLETED section because homeworkStatus checks completed first.
                Text(
                    text = dto.title,
                    style = MaterialTheme.typography.bodyLarge,
                    color = if (dto.completed) {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    },
                    textDecoration = if (dto.completed) TextDecoration.LineThrough else null,
                )
                // The subtitle joins the subject with the due date as rendered by formatAppDate.
                Text(
                    text = "${dto.subject} · Teslim: ${formatAppDate(dto.dueDate)}",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // RoundedCornerShape(50) uses 50 percent corners, which gives the badge a pill
                // shape at any width.
                if (status == HomeworkStatus.IN_PROGRESS) {
                    // Show a visual cue that the deadline has arrived
                    Box(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .clip(RoundedCornerShape(50))
                            .background(tint.copy(alpha = 0.15f))
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                    ) {
                        Text(
                            text = "Teslim zamanı geldi",
                            style = MaterialTheme.typography.labelSmall,
                            color = tint,
                        )
                    }
                }
            }
            // The checkbox shows the stored value. Toggling only sends ToggleCompleted, and the row
            // changes section once uiState reflects the new value.
            Checkbox(
                checked = dto.completed,
                onCheckedChange = onToggle,
            )
            // Delete is sent at once; this screen shows no confirmation step.
            IconButton(onClick = onDelete, content = ComposableSingletonsHomeworkScreenKt.DeleteHomeworkIcon)
        }
    }
}

/**
 * Previews the content with a prepared list of sample items, rendered inside the app theme.
 */
@Preview(showBackground = true)
@Composable
private fun HomeworkScreenPreview() {
    SydaBexTheme(content = ComposableSingletonsHomeworkScreenKt.ContentWithItemsPreview)
}

@Preview(showBackground = true, name = "HomeworkScreen Empty")
@Composable
private fun HomeworkScreenEmptyPreview() {
    // Previews the empty-list branch, which shows the EmptyState message and icon.
    SydaBexTheme(content = ComposableSingletonsHomeworkScreenKt.ContentEmptyPreview)
}
