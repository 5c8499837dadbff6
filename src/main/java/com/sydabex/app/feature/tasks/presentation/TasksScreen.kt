/*
 * Shows the task list screen and routes user input back to a Hilt view model. TasksScreen collects
 * the view model's uiState flow and one-off events, and turns ShowSnackbar events into snackbars.
 * It then hands state and callbacks to TasksScreenContent, which takes everything as parameters,
 * so previews can drive it with a hand-built TasksUiState. The content shows exactly one of four
 * states: loading, error, empty or the task list. Retries and item actions go back through
 * onAction, while navigation is passed out to the caller as lambdas.
 */
package com.sydabex.app.feature.tasks.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme

@Composable
fun TasksScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: (() -> Unit)? = null,
    onNavigateToDetail: (String) -> Unit = {},
    onNavigateToCreate: () -> Unit = {},
    viewModel: TasksViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    // Remembered so the same host survives recomposition; a new host each time would drop a
    // snackbar that is currently showing.
    val snackbarHostState = remember { SnackbarHostState() }

    // One-off events from the view model are shown as snackbars.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once and runs while the screen stays in composition.
        // showSnackbar suspends until the snackbar is dismissed, so later events wait their turn.
        // Events other than ShowSnackbar are ignored here.
        viewModel.events.collect { event ->
            when (event) {
                is TasksEvent.ShowSnackbar -> snackbarHostState.showSnackbar(event.message)
                else -> {}
            }
        }
    }

    // Caches the bound reference per view model, so children get the same lambda instance on each
    // recomposition instead of a fresh one.
    val onAction = remember(viewModel) { viewModel::onAction }

    TasksScreenContent(
        modifier = modifier,
        uiState = uiState,
        snackbarHostState = snackbarHostState,
        onNavigateBack = onNavigateBack,
        onNavigateToDetail = onNavigateToDetail,
        onNavigateToCreate = onNavigateToCreate,
        onAction = onAction,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TasksScreenContent(
    modifier: Modifier = Modifier,
    uiState: TasksUiState,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onNavigateBack: (() -> Unit)? = null,
    onNavigateToDetail: (String) -> Unit = {},
    onNavigateToCreate: () -> Unit = {},
    onAction: (TasksAction) -> Unit = {},
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Görevler") },
                navigationIcon = {
                    if (onNavigateBack != null) {
                        // The back button is drawn only when a callback is supplied; passing null
                        // leaves the navigation slot empty.
                        IconButton(onClick = onNavigateBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            // Only the owner may create tasks.
            if (uiState.isOwner) {
                FloatingActionButton(onClick = onNavigateToCreate) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        },
    ) { paddingValues ->
        val errorMessage = uiState.errorMessage
        // Branch order sets priority: loading beats error, and error beats empty. For example,
        // isLoading true with an errorMessage set shows only the indicator. errorMessage is read
        // into a local first so the non-null check smart-casts for ErrorState.
        when {
            uiState.isLoading -> LoadingIndicator(modifier = Modifier.padding(paddingValues))
            // Retry sends TasksAction.Load through the same onAction path the view model already
            // handles.
            errorMessage != null -> ErrorState(
                message = errorMessage,
                modifier = Modifier.padding(paddingValues),
                onRetry = { onAction(TasksAction.Load) },
            )
            uiState.tasks.isEmpty() -> EmptyState(
                message = "Henüz bir görev yok.",
                modifier = Modifier.padding(paddingValues),
                icon = Icons.AutoMirrored.Filled.List,
            )
            else -> {
                LazyColumn(modifier = Modifier.padding(paddingValues)) {
                    // Keying by id keeps each row's composition tied to its task when the list
                    // changes. Ids must be unique, because LazyColumn throws on duplicate keys.
                    // Every row receives the whole uiState along with its own task.
                    items(uiState.tasks, key = { it.id }) { task ->
                        TaskListItem(
                            task = task,
                            uiState = uiState,
                            onNavigateToDetail = onNavigateToDetail,
                            onAction = onAction,
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TasksScreenPreview() {
    SydaBexTheme {
        // Sets isOwner so that the add button appears in the preview.
        TasksScreenContent(uiState = TasksUiState(isOwner = true))
    }
}

@Preview(showBackground = true)
@Composable
private fun TasksScreenEmptyPreview() {
    SydaBexTheme {
        // Forces isLoading off and an empty list to aim at the empty-state branch.
        TasksScreenContent(uiState = TasksUiState(isLoading = false, tasks = emptyList()))
    }
}

@Preview(showBackground = true)
@Composable
private fun TasksScreenLoadingPreview() {
    SydaBexTheme {
        // isLoading is checked first, so this preview shows the indicator whatever the other
        // fields hold.
        TasksScreenContent(uiState = TasksUiState(isLoading = true))
    }
}
