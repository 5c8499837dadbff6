/*
 * Shows a form for adding one item to a shopping list and passes every user input to the view
 * model as an AddShoppingListItemAction. The screen reads the view model's uiState and listens for
 * one-off events, going back when it gets Created. The content has no state of its own beyond
 * focus handling: it draws the name, quantity, unit and note fields, an error line, a save button
 * and, when the state asks for it, a category picker dialog. Both picking a category and skipping
 * send SelectCategory, and the two differ only in the category and the autoAdded flag. The
 * previews render the content with fixed states and no view model.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * Route-level entry point that joins the stateless content to the view model; onNavigateBack
 * serves both the close icon and a successful save.
 */
@Composable
fun AddShoppingListItemScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: AddShoppingListItemViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen each time uiState emits a new value.
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, so the collector starts once and is not restarted on recomposition; a restart
    // could collect the event flow twice. It is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                // Created follows a successful save, so the screen leaves through the same
                // callback as the close icon.
                AddShoppingListItemEvent.Created -> onNavigateBack()
            }
        }
    }

    // The Scaffold's paddingValues are passed to the content so the form is not drawn under the
    // top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text("Alışveriş")
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Çıkış"
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        AddShoppingListItemScreenContent(
            modifier = Modifier.padding(paddingValues),
            state = state,
            onAction = viewModel::onAction
        )
    }
}

/**
 * Stateless: it renders state and reports input only through onAction. The no-op default lets the
 * previews call it without a view model.
 */
@Composable
private fun AddShoppingListItemScreenContent(
    modifier: Modifier = Modifier,
    state: AddShoppingListItemUiState,
    onAction: (AddShoppingListItemAction) -> Unit = {}
) {
    // Remembered so each FocusRequester keeps its instance across recompositions. Each one is
    // attached to a field and requested by the previous field's onNext, giving the keyboard order
    // name, quantity, unit, note.
    val quantityFocusRequester = remember { FocusRequester() }
    val unitFocusRequester = remember { FocusRequester() }
    val noteFocusRequester = remember { FocusRequester() }
    // A save or category check in progress disables every field and the save button, so no edits
    // or repeat saves reach the view model mid-operation.
    val isBusy = state.isSaving || state.isCheckingCategory

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainerLow
            )
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Any errorMessage marks name, quantity and unit as errors together. The note
                // field never shows the error state.
                OutlinedTextField(
                    value = state.name,
                    onValueChange = { value -> onAction(AddShoppingListItemAction.OnNameChange(value)) },
                    label = {
                        Text(
                            "İsim",
                            style = MaterialTheme.typography.bodyMedium
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    enabled = !isBusy,
                    isError = state.errorMessage != null,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(
                        onNext = { quantityFocusRequester.requestFocus() }
                    )
                )
                // Both fields take weight(1f), so quantity and unit split the row width equally.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    OutlinedTextField(
                        value = state.quantity,
                        onValueChange = { value -> onAction(AddShoppingListItemAction.OnQuantityChange(value)) },
                        label = {
                            Text(
                                "Miktar",
                                style = MaterialTheme.typography.bodyMedium
                            )
                        },
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(quantityFocusRequester),
                        singleLine = true,
                        enabled = !isBusy,
                        isError = state.errorMessage != null,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(
                            onNext = { unitFocusRequester.requestFocus() }
                        )
                    )
                    // Start padding comes after the weight, so it sits inside the unit field's
                    // half and makes the gap without changing the 50/50 split.
                    OutlinedTextField(
                        value = state.unit,
                        onValueChange = { value -> onAction(AddShoppingListItemAction.OnUnitChange(value)) },
                        label = {
                            Text(
                                "Birim",
                                style = MaterialTheme.typography.bodyMedium
                            )
                        },
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(unitFocusRequester)
                            .padding(start = 12.dp),
                        singleLine = true,
                        enabled = !isBusy,
                        isError = state.errorMessage != null,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(
                            onNext = { noteFocusRequester.requestFocus() }
                        )
                    )
                }
                // Multiline and the last field. Done has no keyboardActions handler, so pressing
                // it sends no action.
                OutlinedTextField(
                    value = state.note,
                    onValueChange = { value -> onAction(AddShoppingListItemAction.OnNoteChange(value)) },
                    label = {
                        Text(
                            text = "Not",
                            style = MaterialTheme.typography.bodyMedium
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(noteFocusRequester)
                        .padding(top = 12.dp),
                    singleLine = false,
                    enabled = !isBusy,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                )
            }
        }

        // The error line takes up space only when errorMessage is non-null.
        state.errorMessage?.let { message ->
            InlineErrorMessage(
                message = message,
                modifier = Modifier.padding(top = 12.dp)
            )
        }

        // Note is optional; the other three must hold a non-whitespace character. Example: name
        // "Süt", quantity "2", unit " " gives an isBlank unit, so canSave is false and the button
        // stays disabled.
        val canSave = !isBusy &&
            state.name.isNotBlank() &&
            state.quantity.isNotBlank() &&
            state.unit.isNotBlank()

        Button(
            onClick = { onAction(AddShoppingListItemAction.Save) },
            enabled = canSave,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
        ) {
            // While busy, the button shows a spinner instead of its label; it is also disabled
            // then, because canSave requires !isBusy.
            if (isBusy) {
                ButtonProgressIndicator()
            } else {
                Text("Ekle")
            }
        }
    }

    // The dialog depends only on the state flag, so the view model opens and closes it. Dismissing
    // sends DismissCategoryPicker. The confirm slot is empty, so a choice is made only by tapping
    // a grid item (autoAdded = true) or skipping (autoAdded = false).
    if (state.isCategoryPickerOpen) {
        AlertDialog(
            onDismissRequest = { onAction(AddShoppingListItemAction.DismissCategoryPicker) },
            confirmButton = {},
            dismissButton = {
                TextButton(
                    onClick = {
                        // Skipping the picker files the item under the generic category
                        onAction(
                            AddShoppingListItemAction.SelectCategory(
                                category = "DIGER",
                                autoAdded = false
                            )
                        )
                    }
                ) {
                    Text("Atla")
                }
            },
            title = { Text("Kategori seç") },
            text = {
                CategoryPickerGrid(
                    onSelect = { category ->
                        onAction(
                            AddShoppingListItemAction.SelectCategory(
                                category = category,
                                autoAdded = true
                            )
                        )
                    }
                )
            }
        )
    }
}

/**
 * Lays out SHOPPING_CATEGORIES four per row and passes the same onSelect to every CategoryItem, so
 * the grid does not track which category was chosen.
 */
@Composable
private fun CategoryPickerGrid(onSelect: (String) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(SHOPPING_CATEGORIES) { category ->
            CategoryItem(category = category, onSelect = onSelect)
        }
    }
}

/**
 * Name, quantity and unit are filled and nothing is busy, so this preview shows the save button
 * enabled.
 */
@Preview
@Composable
private fun AddShoppingListItemScreenPreview() {
    SydaBexTheme {
        AddShoppingListItemScreenContent(
            state = AddShoppingListItemUiState(
                name = "Süt",
                quantity = "2",
                unit = "litre"
            )
        )
    }
}

/**
 * isCategoryPickerOpen is true, so this preview renders the category dialog over the filled form.
 */
@Preview
@Composable
private fun AddShoppingListItemScreenCategoryPickerPreview() {
    SydaBexTheme {
        AddShoppingListItemScreenContent(
            state = AddShoppingListItemUiState(
                name = "Beyaz şarap",
                quantity = "1",
                unit = "şişe",
                isCategoryPickerOpen = true
            )
        )
    }
}
