/*
 * Renders the edit form for one shopping list item and turns user input into actions for
 * EditShoppingListItemViewModel. EditShoppingListItemScreen collects the view model's state and
 * its one-off events, and hosts the stateless EditShoppingListItemScreenContent inside a Scaffold
 * with a back button. The content draws a loading view, a full error view or the form. Every edit,
 * save, retry and category-picker request goes back through onAction; the content never changes
 * state itself. A Saved event takes the user back after saving, and the category picker is a
 * dialog driven by a flag in the state.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * The opt-in is needed for the experimental Material 3 API that TopAppBar belongs to.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditShoppingListItemScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: EditShoppingListItemViewModel = hiltViewModel()
) {
    // The state is read through a delegate, so every new value from the view model's uiState flow
    // recomposes this screen and the content below with the latest fields.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so the event stream is collected once for the life of this composition and is
    // not restarted on recomposition. Only Saved is acted on; any other event is ignored here.
    LaunchedEffect(Unit) {
        // collect suspends for as long as the effect lives, so events are handled only while this
        // screen is in the composition.
        viewModel.events.collect { event ->
            if (event == EditShoppingListItemEvent.Saved) {
                // Leaving after a save happens only here, in response to the event, and not from
                // the Save button's click. A save that never emits Saved keeps the user on the
                // form.
                onNavigateBack()
            }
        }
    }

    // The Scaffold's padding values go to the content so the form is laid out below the top app
    // bar instead of under it.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Ürün") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Geri Dön"
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        EditShoppingListItemScreenContent(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onAction = viewModel::onAction
        )
    }
}

/**
 * Stateless rendering of the screen: it reads only uiState and reports intent through onAction.
 * The no-op default lets the previews call it without a view model.
 */
@Composable
private fun EditShoppingListItemScreenContent(
    modifier: Modifier = Modifier,
    uiState: EditShoppingListItemUiState,
    onAction: (EditShoppingListItemAction) -> Unit = {}
) {
    // While loading, only the indicator is shown. The early return skips the form and the dialog
    // entirely.
    if (uiState.isLoading) {
        LoadingIndicator(modifier = modifier.fillMaxSize())
        return
    }

    // The error is copied into a local so that the null checks below smart-cast it to a non-null
    // message for ErrorState and InlineErrorMessage.
    val errorMessage = uiState.errorMessage
    // An error with an empty name means there is no item data to edit, so the whole form is
    // replaced by an error view whose retry sends Load. An error while a name is present falls
    // through and is shown inline under the form instead.
    if (errorMessage != null && uiState.name.isEmpty()) {
        ErrorState(
            message = errorMessage,
            modifier = modifier,
            onRetry = { onAction(EditShoppingListItemAction.Load) }
        )
        return
    }

    // Sonraki alana geçen alan için focus requester havuzu; klavyede
    // Sonraki akışı kullanıcıyı elemandan elemana yönlendirir.
    val noteFocusRequester = remember { FocusRequester() }
    // remember keeps the same requester across recompositions, which requestFocus needs to reach
    // the field it is attached to. The name field has none because no field moves focus into it.
    val quantityFocusRequester = remember { FocusRequester() }
    val unitFocusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(20.dp)
    ) {
        // Alanlar tek kartta toplanır; kategori ve not kendi satırını alır.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainerLow
            )
        ) {
            Column(modifier = Modifier.padding(20.dp)) {
                // The name, quantity and unit fields are marked as errors whenever any error
                // message is set, not only one about that field. All fields are disabled while
                // saving.
                OutlinedTextField(
                    value = uiState.name,
                    onValueChange = { onAction(EditShoppingListItemAction.OnNameChange(it)) },
                    label = { Text("Ürün adı") },
                    singleLine = true,
                    enabled = !uiState.isSaving,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(
                        onNext = { quantityFocusRequester.requestFocus() }
                    ),
                    isError = uiState.errorMessage != null,
                    modifier = Modifier
                        .fillMaxWidth()
                )

                // Quantity and unit each get weight 1f, so they split the row's width equally. The
                // unit field's start padding comes after its weight, so the gap is taken from
                // inside its half.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)) {
                    OutlinedTextField(
                        value = uiState.quantity,
                        onValueChange = { onAction(EditShoppingListItemAction.OnQuantityChange(it)) },
                        label = { Text("Miktar") },
                        singleLine = true,
                        enabled = !uiState.isSaving,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(
                            onNext = { unitFocusRequester.requestFocus() }
                        ),
                        isError = uiState.errorMessage != null,
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(quantityFocusRequester)
                    )
                    // Next on the unit field moves focus to the note, skipping the category row,
                    // which is not a text field.
                    OutlinedTextField(
                        value = uiState.unit,
                        onValueChange = { onAction(EditShoppingListItemAction.OnUnitChange(it)) },
                        label = { Text("Birim") },
                        singleLine = true,
                        enabled = !uiState.isSaving,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(
                            onNext = { noteFocusRequester.requestFocus() }
                        ),
                        isError = uiState.errorMessage != null,
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(unitFocusRequester)
                            .padding(start = 12.dp)
                    )
                }

                // The whole row is the tap target for opening the picker, and it is disabled while
                // saving, like the text fields.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .clickable(enabled = !uiState.isSaving) {
                            onAction(EditShoppingListItemAction.OpenCategoryPicker)
                        }
                ) {
                    // The circle uses the category tint at 18% alpha while the icon uses the full
                    // tint, so both come from the same colour. The picker's grid cells reuse the
                    // same look.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .size(36.dp)
                            .background(
                                categoryTint(uiState.category).copy(alpha = 0.18f),
                                CircleShape
                            )
                    ) {
                        Icon(
                            imageVector = categoryIcon(uiState.category),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = categoryTint(uiState.category)
                        )
                    }
                    Text(
                        text = "Kategori: ${categoryLabel(uiState.category)}",
                        modifier = Modifier.padding(start = 12.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // The note is not single-line, so it can wrap. Done has no keyboard action
                // attached, and the field is never flagged as an error.
                OutlinedTextField(
                    value = uiState.note,
                    onValueChange = { onAction(EditShoppingListItemAction.OnNoteChange(it)) },
                    label = { Text("Not (isteğe bağlı)") },
                    enabled = !uiState.isSaving,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    isError = false,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(noteFocusRequester)
                        .padding(top = 12.dp)
                )
            }
        }

        // A non-null error here implies a non-empty name, because the empty-name case returned
        // earlier. The message therefore appears under a still-editable form.
        if (errorMessage != null) {
            InlineErrorMessage(message = errorMessage, modifier = Modifier.padding(top = 12.dp))
        }

        // Blank, not empty, is checked, so whitespace-only input also disables saving. For
        // example, name "Su", quantity "10 Lt" and unit "" give canSave false because the unit is
        // blank. The note and category are not required.
        val canSave = !uiState.isSaving &&
                uiState.name.isNotBlank() &&
                uiState.quantity.isNotBlank() &&
                uiState.unit.isNotBlank()

        Button(
            onClick = { onAction(EditShoppingListItemAction.Save) },
            enabled = canSave,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
        ) {
            // While saving, the label is swapped for a spinner. The button is already disabled by
            // canSave, so it cannot be pressed twice.
            if (uiState.isSaving) {
                ButtonProgressIndicator()
            } else {
                Text("Kaydet")
            }
        }
    }

    if (uiState.isCategoryPickerOpen) {
        // The dialog has no confirm button because a tap on a grid cell sends OnCategoryChange. It
        // stays visible for as long as isCategoryPickerOpen is true in the state.
        AlertDialog(
            onDismissRequest = { onAction(EditShoppingListItemAction.DismissCategoryPicker) },
            confirmButton = {},
            dismissButton = {
                TextButton(
                    onClick = { onAction(EditShoppingListItemAction.DismissCategoryPicker) }
                ) {
                    Text("Kapat")
                }
            },
            title = { Text("Kategori") },
            text = {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp)
                ) {
                    // Each element of SHOPPING_CATEGORIES is destructured, and only its first
                    // component is used as the category value sent in the action and passed to the
                    // icon, tint and label helpers.
                    items(SHOPPING_CATEGORIES) { (category) ->
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Whether a pick also closes the dialog depends on how the
                                    // view model updates isCategoryPickerOpen when it handles this
                                    // action.
                                    onAction(
                                        EditShoppingListItemAction.OnCategoryChange(category)
                                    )
                                }
                                .padding(vertical = 4.dp)
                        ) {
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier
                                    .size(36.dp)
                                    .background(
                                        categoryTint(category).copy(alpha = 0.18f),
                                        CircleShape
                                    )
                            ) {
                                Icon(
                                    imageVector = categoryIcon(category),
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp),
                                    tint = categoryTint(category)
                                )
                            }
                            Text(
                                text = categoryLabel(category),
                                style = MaterialTheme.typography.labelSmall,
                                modifier = Modifier.padding(top = 4.dp)
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * This preview uses an empty unit, so the Save button shows as disabled. With the default no-op
 * onAction, taps in the preview do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun EditShoppingListItemScreenPreview() {
    SydaBexTheme {
        EditShoppingListItemScreenContent(
            uiState = EditShoppingListItemUiState(
                isLoading = false,
                name = "Su",
                quantity = "10 Lt",
                unit = "",
                category = "other",
                note = ""
            )
        )
    }
}

/**
 * Only isLoading is set, so the preview shows the loading indicator and none of the form.
 */
@Preview(showBackground = true)
@Composable
private fun EditShoppingListItemScreenLoadingPreview() {
    SydaBexTheme {
        EditShoppingListItemScreenContent(
            uiState = EditShoppingListItemUiState(isLoading = true)
        )
    }
}
