/*
 * Renders the screen for editing an existing task, driven entirely by EditTaskViewModel.
 * EditTaskScreen collects the view model's uiState into Compose state and listens to its events
 * flow, navigating back once a save is reported. It hosts EditTaskScreenContent inside a Scaffold
 * that has a back button. The content composable is stateless. It only reads EditTaskUiState and
 * turns every edit, tap or retry into an EditTaskAction passed to onAction, so all state changes
 * happen in the view model.
 */
package com.sydabex.app.feature.tasks.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.DateTimePickerField
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * Priorities are plain strings, and a chip is selected only when uiState.priority equals one
 * exactly. A stored value such as "normal" or "MEDIUM" therefore leaves no chip selected, and the
 * chip labels show these raw strings.
 */
private val PRIORITY_OPTIONS = listOf("LOW", "NORMAL", "HIGH", "URGENT")

/**
 * Görev düzenleme ekranı: başlık, açıklama, son tarih ve öncelik güncellenir.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditTaskScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: EditTaskViewModel = hiltViewModel(),
) {
    // Each new uiState emission triggers recomposition with the latest value.
    val state by viewModel.uiState.collectAsState()

    // With the Unit key the collector starts once when the screen enters composition and is
    // cancelled when it leaves. Recomposition does not restart it, so an event is not handled
    // twice.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                // A successful save leaves the screen through the same callback as the toolbar
                // back button.
                EditTaskEvent.Saved -> onNavigateBack()
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Görevi Düzenle") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Geri")
                    }
                },
            )
        },
    ) { paddingValues ->
        EditTaskScreenContent(
            uiState = state,
            onAction = viewModel::onAction,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

/**
 * Holds no state of its own. The default no-op onAction lets previews call it without a view
 * model.
 */
@Composable
internal fun EditTaskScreenContent(
    modifier: Modifier = Modifier,
    uiState: EditTaskUiState,
    onAction: (EditTaskAction) -> Unit = {},
) {
    // The branches are checked in order, so isLoading wins even when errorMessage is also set.
    when {
        uiState.isLoading -> LoadingIndicator(modifier.fillMaxSize())

        // Başlık boşsa tam ekran hata göster;
        // başlık zaten varsa alttaki satır içi hata mesajı yeterli.
        uiState.errorMessage != null && uiState.title.isEmpty() -> {
            // Retry sends Load, which asks the view model to fetch the task again rather than
            // resubmitting the form.
            ErrorState(
                message = uiState.errorMessage,
                onRetry = { onAction(EditTaskAction.Load) },
                modifier = modifier,
            )
        }

        else -> {
            // Reached both with no error and with an error while a title exists, such as a failed
            // save after loading succeeded.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title field is flagged as an error whenever any errorMessage is present,
                // even one unrelated to the title.
                OutlinedTextField(
                    value = uiState.title,
                    onValueChange = { onAction(EditTaskAction.OnTitleChange(it)) },
                    label = { Text("Başlık") },
                    singleLine = true,
                    enabled = !uiState.isSaving,
                    isError = uiState.errorMessage != null,
                    modifier = Modifier.fillMaxWidth(),
                )

                OutlinedTextField(
                    value = uiState.description,
                    onValueChange = { onAction(EditTaskAction.OnDescriptionChange(it)) },
                    label = { Text("Açıklama") },
                    enabled = !uiState.isSaving,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                )

                // No validation happens here. Whatever the picker reports is forwarded unchanged
                // as OnDueDateChange.
                DateTimePickerField(
                    label = "Son tarih (opsiyonel)",
                    value = uiState.dueDate,
                    onValueChange = { onAction(EditTaskAction.OnDueDateChange(it)) },
                    modifier = Modifier.padding(top = 12.dp),
                    enabled = !uiState.isSaving,
                )

                Text(
                    text = "Öncelik",
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.padding(top = 16.dp),
                )
                // LazyRow lets the chips scroll horizontally if the four labels do not fit the
                // width.
                LazyRow(modifier = Modifier.padding(top = 8.dp)) {
                    // Each chip sends its own string as the new priority. Tapping the already
                    // selected chip sends the same value again.
                    items(PRIORITY_OPTIONS) { priority ->
                        FilterChip(
                            selected = uiState.priority == priority,
                            onClick = { onAction(EditTaskAction.OnPriorityChange(priority)) },
                            label = { Text(priority) },
                            enabled = !uiState.isSaving,
                            modifier = Modifier.padding(end = 8.dp),
                        )
                    }
                }

                // Shown only inside the form branch. When the title is empty, the same message
                // appears full-screen instead, so it is never shown twice.
                uiState.errorMessage?.let { error ->
                    InlineErrorMessage(
                        message = error,
                        modifier = Modifier.padding(top = 12.dp),
                    )
                }

                // Save needs a non-blank title. For example, a title of "   " keeps the button
                // disabled, while "a" enables it.
                Button(
                    onClick = { onAction(EditTaskAction.Save) },
                    enabled = !uiState.isSaving && uiState.title.isNotBlank(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                ) {
                    // While saving, the spinner replaces the label and every input above is
                    // disabled, so the form cannot change during the request.
                    if (uiState.isSaving) {
                        ButtonProgressIndicator()
                    } else {
                        Text("Kaydet")
                    }
                }
            }
        }
    }
}

/**
 * Previews the form filled with sample data and no error, so the Save button is enabled.
 */
@Preview(showBackground = true)
@Composable
private fun EditTaskScreenPreview() {
    SydaBexTheme {
        EditTaskScreenContent(
            uiState = EditTaskUiState(
                title = "Markete git",
                description = "Süt, ekmek ve yumurta al",
                priority = "NORMAL",
                isLoading = false,
            ),
            onAction = {},
        )
    }
}

/**
 * Previews the loading state, where only the indicator renders and the other fields are ignored.
 */
@Preview(showBackground = true)
@Composable
private fun EditTaskScreenLoadingPreview() {
    SydaBexTheme {
        EditTaskScreenContent(
            uiState = EditTaskUiState(isLoading = true),
            onAction = {},
        )
    }
}
