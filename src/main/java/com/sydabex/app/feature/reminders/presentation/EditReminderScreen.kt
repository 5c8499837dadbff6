/*
 * Renders an edit form for a reminder and forwards every user input to a view model as an action.
 * The outer screen collects the view model's state and one-off events, and passes the state down
 * to a stateless content composable. The content shows one of three things: a full-screen loader,
 * a full-screen error with retry, or the form. Title, description, date/time, repeat type and
 * assignee each change through their own action, and Save emits an action whose Saved event sends
 * the user back.
 */
package com.sydabex.app.feature.reminders.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.DateTimePickerField
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * Connects the view model to the UI: state goes down to the content, and each user action goes
 * back up through viewModel::onAction.
 */
@Composable
fun EditReminderScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: EditReminderViewModel = hiltViewModel(),
) {
    // Each new state emitted by uiState triggers a recomposition with the latest values.
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on Unit, so event collection starts once and is not restarted on recomposition. A
    // Saved event navigates back exactly as the top-bar back button does.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is EditReminderEvent.Saved -> onNavigateBack()
            }
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Düzenle") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) { Icon(Icons.Filled.ArrowBack, null) }
                },
            )
        },
    ) { innerPadding ->
        EditReminderScreenContent(
            modifier = Modifier.padding(innerPadding),
            uiState = uiState,
            onAction = viewModel::onAction,
        )
    }
}

/**
 * Stateless and driven only by uiState, so previews can call it with a hand-built state and the
 * default no-op onAction.
 */
@Composable
fun EditReminderScreenContent(
    modifier: Modifier = Modifier,
    uiState: EditReminderUiState,
    onAction: (EditReminderAction) -> Unit = {},
) {
    // Loading takes priority over every other flag, so nothing else is drawn while isLoading is
    // true.
    if (uiState.isLoading) {
        LoadingIndicator(modifier = modifier.fillMaxSize())
        return
    }

    // The full-screen error appears only when nothing has been loaded yet. For example,
    // errorMessage "x" with an empty title shows ErrorState, whose retry sends Load. The same
    // error with the title "Süt al" falls through to the form and shows inline instead.
    if (uiState.errorMessage != null && uiState.title.isEmpty()) {
        ErrorState(
            message = uiState.errorMessage,
            onRetry = { onAction(EditReminderAction.Load) },
            modifier = modifier,
        )
        return
    }

    // Any error, whatever its cause, outlines both the title field and the date/time field in the
    // error colour.
    val showFieldError = uiState.errorMessage != null
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every editable field is disabled while isSaving is true, so the values cannot change
        // under a save in progress.
        OutlinedTextField(
            value = uiState.title,
            onValueChange = { onAction(EditReminderAction.OnTitleChange(it)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.isSaving,
            label = { Text("Başlık") },
            isError = showFieldError,
            singleLine = true,
        )
        OutlinedTextField(
            value = uiState.description,
            onValueChange = { onAction(EditReminderAction.OnDescriptionChange(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            enabled = !uiState.isSaving,
            label = { Text("Açıklama (isteğe bağlı)") },
        )
        DateTimePickerField(
            label = "Tarih/saat",
            value = uiState.reminderDateTime,
            onValueChange = { onAction(EditReminderAction.OnReminderDateTimeChange(it)) },
            enabled = !uiState.isSaving,
            isError = showFieldError,
            modifier = Modifier.padding(top = 12.dp),
        )
        Text(
            text = "Tekrar",
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(top = 16.dp),
        )
        LazyRow(modifier = Modifier.padding(top = 8.dp)) {
            // A chip is selected when its string equals repeatType exactly. A repeatType outside
            // REPEAT_OPTIONS leaves no chip selected.
            items(REPEAT_OPTIONS) { option ->
                val selected = uiState.repeatType == option
                FilterChip(
                    selected = selected,
                    onClick = { onAction(EditReminderAction.OnRepeatTypeChange(option)) },
                    label = { Text(option) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
        Text(
            text = "Ata",
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(top = 16.dp),
        )
        LazyRow(modifier = Modifier.padding(top = 8.dp)) {
            item {
                // A null assignedUserId stands for the current user, so this chip selects itself
                // and sends null.
                FilterChip(
                    selected = uiState.assignedUserId == null,
                    onClick = { onAction(EditReminderAction.OnAssigneeChange(null)) },
                    label = { Text("Ben") },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
            // Items are keyed by userId, so userIds must be unique within members for the LazyRow
            // keys to stay distinct.
            items(uiState.members, key = { it.userId }) { member ->
                val isSelected = uiState.assignedUserId == member.userId
                FilterChip(
                    selected = isSelected,
                    onClick = { onAction(EditReminderAction.OnAssigneeChange(member.userId)) },
                    label = { Text(member.displayName) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }

        // The inline message pairs with showFieldError and appears whenever errorMessage is set
        // and the form is visible.
        if (uiState.errorMessage != null) {
            InlineErrorMessage(
                message = uiState.errorMessage,
                modifier = Modifier.padding(top = 12.dp),
            )
        }
        // Save needs a non-blank title and a non-blank date/time string. A title of "  " keeps the
        // button disabled. The isSaving check also blocks a second Save while one is in flight.
        val canSave = !uiState.isSaving && uiState.title.isNotBlank() && uiState.reminderDateTime.isNotBlank()
        Button(
            onClick = { onAction(EditReminderAction.Save) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            enabled = canSave,
        ) {
            // The progress indicator replaces the label inside the same button while saving, so
            // the button keeps its place in the layout.
            if (uiState.isSaving) {
                ButtonProgressIndicator()
            } else {
                Text("Kaydet")
            }
        }
    }
}

/**
 * Each string serves as both the chip label and the value sent in OnRepeatTypeChange, so the UI
 * text matches what is stored.
 */
private val REPEAT_OPTIONS = listOf("NONE", "DAILY", "WEEKLY", "MONTHLY", "YEARLY")

/**
 * Previews the filled form with WEEKLY selected, because repeatType matches that option.
 */
@Preview(name = "Light", showBackground = true)
@Composable
private fun EditReminderScreenPreview() {
    SydaBexTheme {
        EditReminderScreenContent(
            uiState = EditReminderUiState(
                isLoading = false,
                title = "Süt al",
                description = "Sütten en küçüğünü al.",
                repeatType = "WEEKLY",
                reminderDateTime = "14/06/2026 10:00",
            ),
            modifier = Modifier,
        )
    }
}

/**
 * With isLoading true, the early return means only the LoadingIndicator renders.
 */
@Preview(name = "Loading", showBackground = true)
@Composable
private fun EditReminderScreenLoadingPreview() {
    SydaBexTheme {
        EditReminderScreenContent(
            uiState = EditReminderUiState(isLoading = true),
            modifier = Modifier,
        )
    }
}
