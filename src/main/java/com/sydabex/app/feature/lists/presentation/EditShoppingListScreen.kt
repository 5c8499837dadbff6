/*
 * Shows a form for editing a shopping list's title and wires it to a Hilt-provided view model. The
 * outer composable collects the view model's UI state and one-off events, and navigates back when
 * a Saved event arrives. The stateless content composable picks one of three views: a loading
 * indicator, a full-screen error with retry, or the title form. The error and form views send user
 * actions back through onAction.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * This stateful entry point gets its view model from Hilt by default, so tests or callers can pass
 * their own.
 */
@Composable
fun EditShoppingListScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: EditShoppingListViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()

    // Because it is keyed on Unit, this collector starts once and is not restarted on
    // recomposition, so each Saved event triggers onNavigateBack once.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is EditShoppingListEvent.Saved -> onNavigateBack()
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Geri"
                        )
                    }
                }
            )
        }
    ) { innerPadding ->
        EditShoppingListScreenContent(
            modifier = Modifier.padding(innerPadding),
            uiState = state,
            onAction = viewModel::onAction
        )
    }
}

/**
 * Stateless and driven only by uiState. The no-op default for onAction lets previews call it
 * without a view model.
 */
@Composable
fun EditShoppingListScreenContent(
    modifier: Modifier = Modifier,
    uiState: EditShoppingListUiState,
    onAction: (EditShoppingListAction) -> Unit = {}
) {
    // Loading takes priority over any error, and the early return skips the rest of the layout.
    if (uiState.isLoading) {
        LoadingIndicator(modifier = modifier.fillMaxSize())
        return
    }
    // Copying the message into a local val lets the null checks below smart-cast it to non-null.
    val loadError = uiState.errorMessage
    // Nothing loaded to edit: show a full-screen error with retry
    if (loadError != null && uiState.title.isEmpty()) {
        ErrorState(
            message = loadError,
            onRetry = { onAction(EditShoppingListAction.Load) },
            modifier = modifier
        )
        return
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp)
    ) {
        // Disabled while saving so the title cannot change during a save.
        OutlinedTextField(
            value = uiState.title,
            onValueChange = { onAction(EditShoppingListAction.OnTitleChange(it)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.isSaving,
            label = { Text("Liste adı") },
            isError = loadError != null,
            singleLine = true
        )
        // This is only reached with a non-empty title. An error such as a failed save keeps the
        // typed title and shows the message under the field instead of replacing the form.
        if (loadError != null) {
            InlineErrorMessage(
                message = loadError,
                modifier = Modifier.padding(top = 12.dp)
            )
        }
        // Enabled only when no save is running and the title has a non-space character, so a title
        // of "   " cannot be saved.
        Button(
            onClick = { onAction(EditShoppingListAction.Save) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            enabled = !uiState.isSaving && uiState.title.isNotBlank()
        ) {
            // While saving, the spinner replaces the label without changing the button's width.
            if (uiState.isSaving) {
                ButtonProgressIndicator()
            } else {
                Text("Kaydet")
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun EditShoppingListScreenPreview() {
    SydaBexTheme {
        EditShoppingListScreenContent(
            uiState = EditShoppingListUiState(title = "Haftalık Market", isLoading = false)
        )
    }
}

/**
 * Uses the default state, which the other preview overrides with isLoading = false.
 */
@Composable
@Preview(showBackground = true)
private fun EditShoppingListScreenLoadingPreview() {
    SydaBexTheme {
        EditShoppingListScreenContent(uiState = EditShoppingListUiState())
    }
}
