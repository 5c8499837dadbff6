/*
 * Renders the form for creating a new family group and sends every user input to the view model as
 * an action. The stateful entry point collects uiState into Compose state and listens on the view
 * model's events flow, turning a Created event into navigation. The stateless content reads only
 * CreateFamilyGroupUiState. `name` fills the text field. `isCreating` locks the field and the
 * button and swaps the label for a spinner. `errorMessage` marks the field and shows an inline
 * error. Name edits go out as OnNameChange, and Create carries no name, so the view model must
 * keep the name in its state.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.theme.SydaBexTheme

/** Yeni Aile Grubu oluşturma ekranı; başarıda grubun ana ekranına geçer. */
@Composable
fun CreateFamilyGroupScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onNavigateToMain: (String) -> Unit,
    viewModel: CreateFamilyGroupViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen on each new uiState value, and the delegate reads the
    // current one.
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, so one collector runs while the screen stays in composition. Created carries
    // the new group's id to the main screen.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is CreateFamilyGroupEvent.Created -> onNavigateToMain(event.familyGroupId)
            }
        }
    }

    // The content gets the Scaffold's inner padding, so the form starts below the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Yeni Aile Grubu") },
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
        CreateFamilyGroupScreenContent(
            uiState = state,
            onAction = viewModel::onAction,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

/**
 * Stateless, so the preview can draw it without a view model.
 */
@Composable
internal fun CreateFamilyGroupScreenContent(
    modifier: Modifier = Modifier,
    uiState: CreateFamilyGroupUiState,
    onAction: (CreateFamilyGroupAction) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field always shows uiState.name, so typed text appears only after the view model
        // puts the OnNameChange value back into state. The field is locked while isCreating is
        // true and drawn as an error whenever errorMessage is non-null.
        OutlinedTextField(
            value = uiState.name,
            onValueChange = { onAction(CreateFamilyGroupAction.OnNameChange(it)) },
            label = { Text("Aile adı") },
            singleLine = true,
            enabled = !uiState.isCreating,
            isError = uiState.errorMessage != null,
            modifier = Modifier.fillMaxWidth(),
        )

        // Drawn only for a non-null errorMessage, 12 dp under the field.
        uiState.errorMessage?.let { message ->
            InlineErrorMessage(
                message = message,
                modifier = Modifier.padding(top = 12.dp),
            )
        }

        // Disabled while creating, and while the name is empty or whitespace only.
        Button(
            onClick = { onAction(CreateFamilyGroupAction.Create) },
            enabled = !uiState.isCreating && uiState.name.isNotBlank(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
        ) {
            // While a create runs, the spinner takes the label's place inside the same disabled
            // button.
            if (uiState.isCreating) {
                ButtonProgressIndicator()
            } else {
                Text("Oluştur")
            }
        }
    }
}

/**
 * The preview uses the default state and the no-op onAction default, so taps in it do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun CreateFamilyGroupScreenPreview() {
    SydaBexTheme {
        CreateFamilyGroupScreenContent(uiState = CreateFamilyGroupUiState())
    }
}
