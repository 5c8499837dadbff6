/*
 * Builds the screen for creating a new shopping list: the outer composable wires a Hilt-provided
 * view model into a scaffold with a back button, and a stateless content composable draws the
 * title field, error text and save button. The view model's state flow drives the content, and
 * user input flows back to it as action objects through onAction. A separate one-off event stream
 * tells the screen when a list has been created, which triggers the same navigate-back callback as
 * the top-bar arrow.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.theme.SydaBexTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateShoppingListScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: CreateShoppingListViewModel = hiltViewModel(),
) {
    // Collecting the flow as Compose state makes each new UI state re-render the screen.
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, so the collection starts once when the screen enters composition and is not
    // restarted on every recomposition; a Created event leaves the screen through onNavigateBack.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is CreateShoppingListEvent.Created -> onNavigateBack()
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Yeni Liste") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Geri",
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        CreateShoppingListScreenContent(
            uiState = state,
            onAction = viewModel::onAction,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

/**
 * Takes everything through parameters; the default no-op onAction lets it render with no view
 * model, as the preview below does.
 */
@Composable
fun CreateShoppingListScreenContent(
    modifier: Modifier = Modifier,
    uiState: CreateShoppingListUiState,
    onAction: (CreateShoppingListAction) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every keystroke is sent as OnTitleChange rather than kept locally, so the shown text is
        // always uiState.title; the field is locked while saving and marked as an error whenever
        // errorMessage is non-null.
        OutlinedTextField(
            value = uiState.title,
            onValueChange = { onAction(CreateShoppingListAction.OnTitleChange(it)) },
            label = { Text("Liste Adı") },
            singleLine = true,
            enabled = !uiState.isSaving,
            isError = uiState.errorMessage != null,
            modifier = Modifier.fillMaxWidth(),
        )

        uiState.errorMessage?.let { message ->
            InlineErrorMessage(
                message = message,
                modifier = Modifier.padding(top = 12.dp),
            )
        }

        // Save is possible only when no save is running and the title has a non-space character; a
        // title of "   " keeps the button disabled.
        Button(
            onClick = { onAction(CreateShoppingListAction.Save) },
            enabled = !uiState.isSaving && uiState.title.isNotBlank(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
        ) {
            // While saving, the spinner takes the place of the label inside the button.
            if (uiState.isSaving) {
                ButtonProgressIndicator()
            } else {
                Text("Oluştur")
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CreateShoppingListScreenPreview() {
    SydaBexTheme {
        // Renders with the default state and the default no-op onAction, so taps in the preview do
        // nothing.
        CreateShoppingListScreenContent(uiState = CreateShoppingListUiState())
    }
}
