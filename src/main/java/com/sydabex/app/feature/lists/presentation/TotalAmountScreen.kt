/*
 * Shows a screen where the user enters the total paid for a shopping trip and continues, backed by
 * a Hilt-provided TotalAmountViewModel. TotalAmountScreen collects the view model's state and
 * one-shot events, puts the content in a Scaffold with a back button, and sends user input to the
 * view model as TotalAmountAction values. TotalAmountScreenContent is stateless and draws only
 * from TotalAmountUiState, which lets the preview render it without a view model. Leaving the
 * screen after a save happens only when a Saved event arrives.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.theme.SydaBexTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TotalAmountScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onSaved: () -> Unit,
    viewModel: TotalAmountViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on Unit, so collection starts once when the screen enters composition, is not
    // restarted on recomposition, and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is TotalAmountEvent.Saved -> onSaved()
            }
        }
    }

    Scaffold(modifier = modifier, topBar = {
        TopAppBar(
            title = { Text("Toplam Tutar") },
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Geri")
                }
            })
    }) { paddingValues ->
        TotalAmountScreenContent(
            modifier = Modifier.padding(paddingValues), uiState = uiState, onAction = viewModel::onAction
        )
    }
}

@Composable
fun TotalAmountScreenContent(
    modifier: Modifier = Modifier,
    uiState: TotalAmountUiState,
    onAction: (TotalAmountAction) -> Unit = {}
) {
    Column(modifier = modifier
        .fillMaxSize()
        .padding(24.dp)) {
        Text(
            text = "Alışveriş için ödediğiniz toplam tutarı girin.",
            style = MaterialTheme.typography.bodyMedium
        )

        // The field shows only the string held in state, and each keystroke goes out as
        // OnAmountChange, so the text changes only after the view model updates totalAmount.
        // Editing is blocked while saving.
        OutlinedTextField(
            value = uiState.totalAmount,
            onValueChange = { onAction(TotalAmountAction.OnAmountChange(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            enabled = !uiState.isSaving,
            label = { Text("Toplam Tutar (₺)") },
            isError = uiState.errorMessage != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
        )

        // The message appears below the field only when errorMessage is non-null, the same
        // condition that marks the field as an error.
        uiState.errorMessage?.let { message ->
            InlineErrorMessage(
                message = message,
                modifier = Modifier.padding(top = 12.dp)
            )
        }

        // No parsing happens here: "  " disables the button, but "abc" enables it because it is
        // not blank.
        Button(
            onClick = { onAction(TotalAmountAction.Save) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            enabled = !uiState.isSaving && uiState.totalAmount.isNotBlank()
        ) {
            // While saving, the spinner replaces the label inside the same disabled button.
            if (uiState.isSaving) {
                ButtonProgressIndicator()
            } else {
                Text("Devam Et")
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TotalAmountScreenPreview() {
    SydaBexTheme {
        // The default state and the default no-op onAction mean taps in the preview do nothing.
        TotalAmountScreenContent(uiState = TotalAmountUiState())
    }
}
