/*
 * Builds the new-task form. The screen collects the view model's state, renders it through a
 * stateless content composable, and turns every user input into a CreateTaskAction sent back to
 * the view model's onAction. The text fields, date picker and chips all take their values from the
 * state, so each edit goes through the view model before it appears on screen. While saving, the
 * text fields, the date picker and the submit button are disabled. When the view model emits a
 * Created event, the screen leaves through onNavigateBack.
 */
package com.sydabex.app.feature.tasks.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.DateTimePickerField
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * Chips are matched to uiState.priority by string equality and show these strings as their labels.
 * If the state holds any other value, no priority chip appears selected.
 */
private val PRIORITY_OPTIONS = listOf("LOW", "NORMAL", "HIGH", "URGENT")

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateTaskScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: CreateTaskViewModel = hiltViewModel()
) {
    // Each new state recomposes the screen. State flows down into CreateTaskScreenContent, and
    // actions flow back up through viewModel::onAction.
    val uiState by viewModel.uiState.collectAsState()

    // Collects one-shot events for as long as this screen is composed; keyed on Unit so the
    // collector starts once and is not restarted on recomposition. Created leaves the screen through
    // the same callback as the back arrow.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                CreateTaskEvent.Created -> onNavigateBack()
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Yeni Görev") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                            contentDescription = "Geri"
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        CreateTaskScreenContent(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onAction = viewModel::onAction
        )
    }
}

/**
 * Holds no state of its own and takes one action sink, so the preview can render it with a fixed
 * state and a no-op handler.
 */
@Composable
private fun CreateTaskScreenContent(
    modifier: Modifier = Modifier,
    uiState: CreateTaskUiState,
    onAction: (CreateTaskAction) -> Unit = {}
) {
    // remember keeps one FocusRequester across recompositions, so the title field's Next action
    // always reaches the same requester that is attached to the description field.
    val descriptionFocus = remember { FocusRequester() }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The IME Next action moves focus to the description field. isError is set whenever any
        // error message exists, because the state carries a single message rather than one per
        // field.
        OutlinedTextField(
            value = uiState.title,
            onValueChange = { onAction(CreateTaskAction.OnTitleChange(it)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.isSaving,
            label = { Text("Başlık") },
            singleLine = true,
            isError = uiState.errorMessage != null,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { descriptionFocus.requestFocus() })
        )

        // This field is not singleLine, so it accepts line breaks. It is the target of the title
        // field's focus request.
        OutlinedTextField(
            value = uiState.description,
            onValueChange = { onAction(CreateTaskAction.OnDescriptionChange(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(descriptionFocus)
                .padding(top = 12.dp),
            enabled = !uiState.isSaving,
            label = { Text("Açıklama") }
        )

        DateTimePickerField(
            label = "Son tarih (opsiyonel)",
            value = uiState.dueDate,
            onValueChange = { onAction(CreateTaskAction.OnDueDateChange(it)) },
            enabled = !uiState.isSaving,
            modifier = Modifier.padding(top = 12.dp)
        )

        Text(
            text = "Öncelik",
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.labelLarge
        )
        // Tapping the already selected chip sends the same value again, so priority can be changed
        // here but not cleared.
        LazyRow(modifier = Modifier.padding(top = 8.dp)) {
            items(PRIORITY_OPTIONS) { p ->
                FilterChip(
                    selected = uiState.priority == p,
                    onClick = { onAction(CreateTaskAction.OnPriorityChange(p)) },
                    label = { Text(p) },
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        }

        Text(
            text = "Ata (opsiyonel)",
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.labelLarge
        )
        // The leading chip stands for null. A task with no assignee therefore shows a selected
        // chip instead of a row with nothing selected.
        LazyRow(modifier = Modifier.padding(top = 8.dp)) {
            item {
                FilterChip(
                    selected = uiState.assignedUserId == null,
                    onClick = { onAction(CreateTaskAction.OnAssigneeChange(null)) },
                    label = { Text("Atanmamış") },
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
            // Keying by userId keeps each chip's identity when the member list changes. Lazy lists
            // require unique keys, so duplicate userIds would fail at runtime.
            items(uiState.members, key = { it.userId }) { member ->
                FilterChip(
                    selected = uiState.assignedUserId == member.userId,
                    onClick = {
                        onAction(CreateTaskAction.OnAssigneeChange(member.userId))
                    },
                    label = { Text(member.displayName) },
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        }

        // The error message is drawn only when errorMessage is non-null, and it disappears as soon
        // as the state clears it.
        uiState.errorMessage?.let { message ->
            InlineErrorMessage(message = message, modifier = Modifier.padding(top = 12.dp))
        }

        // Example: a title of "  " is blank, so the button stays disabled even when not saving.
        // This check exists only in the UI, because the Save action itself goes straight to
        // onAction.
        val canSubmit = !uiState.isSaving && uiState.title.isNotBlank()
        Button(
            onClick = { onAction(CreateTaskAction.Save) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            enabled = canSubmit
        ) {
            // While saving, the progress indicator takes the label's place inside the same button.
            // canSubmit is false at that time, so the button is also disabled.
            if (uiState.isSaving) {
                ButtonProgressIndicator()
            } else {
                Text("Oluştur")
            }
        }
    }
}

@Preview(showBackground = true, name = "Görev Oluşturma • Normal")
@Composable
private fun CreateTaskScreenPreview() {
    // Wraps the content in the app theme so typography and colors match the running app.
    SydaBexTheme {
        CreateTaskScreenContent(
            uiState = CreateTaskPreviewState.Default,
            onAction = {}
        )
    }
}
