/*
 * Renders a form for creating a reminder and sends each edit to the view model as a
 * CreateReminderAction through onAction. The view model answers with a new uiState, which redraws
 * the form. The screen watches the view model's events, and a Created event leaves the screen
 * through the same onNavigateBack callback that the back arrow uses. The content composable takes
 * only the state and a callback, so the preview can draw it with no view model. Three focus
 * requesters make the keyboard's Next action move from title to description to date/time.
 */
package com.sydabex.app.feature.reminders.presentation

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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.R
import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.DateTimePickerField
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * These strings are both the chip labels and the values sent in OnRepeatTypeChange. A chip shows
 * as selected only when uiState.repeatType equals one of them exactly, so any other repeatType
 * leaves every chip unselected.
 */
private val REPEAT_OPTIONS = listOf("NONE", "DAILY", "WEEKLY", "MONTHLY", "YEARLY")

@Composable
fun CreateReminderScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: CreateReminderViewModel = hiltViewModel(),
) {
    // collectAsState with no initial value is only defined for StateFlow, so the first frame shows
    // the flow's current value.
    val state by viewModel.uiState.collectAsState()

    // The Unit key starts this collector once when the screen enters composition and does not
    // restart it on recomposition. Leaving composition cancels it.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                CreateReminderEvent.Created -> onNavigateBack()
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Yeni hat\u0131rlat\u0131c\u0131") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.common_back),
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        CreateReminderScreenContent(
            uiState = state,
            onAction = viewModel::onAction,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

@Composable
private fun CreateReminderScreenContent(
    modifier: Modifier = Modifier,
    uiState: CreateReminderUiState,
    onAction: (CreateReminderAction) -> Unit = {},
) {
    // remember keeps the same requester across recompositions. The focusRequester modifiers below
    // attach these requesters to the description and date/time fields, and the title's and
    // description's Next actions call requestFocus on them.
    val descriptionFocus = remember { FocusRequester() }
    val dateTimeFocus = remember { FocusRequester() }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isError follows errorMessage rather than the title text. Any error, whatever its cause,
        // outlines both this field and the date/time field.
        OutlinedTextField(
            value = uiState.title,
            onValueChange = { onAction(CreateReminderAction.OnTitleChange(it)) },
            label = { Text("Ba\u015fl\u0131k") },
            enabled = !uiState.isSaving,
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { descriptionFocus.requestFocus() }),
            isError = uiState.errorMessage != null,
            modifier = Modifier.fillMaxWidth(),
        )

        OutlinedTextField(
            value = uiState.description,
            onValueChange = { onAction(CreateReminderAction.OnDescriptionChange(it)) },
            label = { Text("A\u00e7\u0131klama (opsiyonel)") },
            enabled = !uiState.isSaving,
            singleLine = false,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { dateTimeFocus.requestFocus() }),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(descriptionFocus)
                .padding(top = 12.dp),
        )

        // The date/time value is a string. The only check this screen makes on it is the non-blank
        // test in canSubmit.
        DateTimePickerField(
            label = "Tarih/saat",
            value = uiState.reminderDateTime,
            onValueChange = { onAction(CreateReminderAction.OnReminderDateTimeChange(it)) },
            enabled = !uiState.isSaving,
            isError = uiState.errorMessage != null,
            modifier = Modifier
                .focusRequester(dateTimeFocus)
                .padding(top = 12.dp),
        )

        Text(
            text = "Tekrar",
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(top = 16.dp),
        )
        LazyRow(modifier = Modifier.padding(top = 8.dp)) {
            items(REPEAT_OPTIONS) { option ->
                FilterChip(
                    selected = uiState.repeatType == option,
                    onClick = { onAction(CreateReminderAction.OnRepeatTypeChange(option)) },
                    label = { Text(option) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }

        Text(
            text = "Ata (opsiyonel)",
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(top = 16.dp),
        )
        // The first chip stands for a null assignee, and member chips compare assignedUserId with
        // member.userId. If assignedUserId matches no member, no chip is selected.
        LazyRow(modifier = Modifier.padding(top = 8.dp)) {
            item {
                FilterChip(
                    selected = uiState.assignedUserId == null,
                    onClick = { onAction(CreateReminderAction.OnAssigneeChange(null)) },
                    label = { Text("Hen\u00fcz atanmad\u0131") },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
            // userId is the lazy-list key, so each member in uiState.members must have a distinct
            // userId.
            items(
                items = uiState.members,
                key = { it.userId },
            ) { member ->
                FilterChip(
                    selected = uiState.assignedUserId == member.userId,
                    onClick = { onAction(CreateReminderAction.OnAssigneeChange(member.userId)) },
                    label = { Text(member.displayName) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }

        // The error text appears below the chip rows and clears as soon as the state's
        // errorMessage becomes null.
        uiState.errorMessage?.let { message ->
            InlineErrorMessage(message, modifier = Modifier.padding(top = 12.dp))
        }

        // Whitespace does not count as content. With title "  " and a date set, isNotBlank is
        // false, so the button stays disabled.
        val canSubmit = !uiState.isSaving &&
            uiState.title.isNotBlank() &&
            uiState.reminderDateTime.isNotBlank()

        Button(
            onClick = { onAction(CreateReminderAction.Save) },
            enabled = canSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
        ) {
            // While isSaving is true, the button shows a progress indicator instead of its label.
            // Every input field is disabled through enabled = !isSaving, so nothing can change
            // during a save.
            if (uiState.isSaving) {
                ButtonProgressIndicator()
            } else {
                Text("Oluştur")
            }
        }
    }
}

@Preview
@Composable
private fun CreateReminderScreenPreview() {
    // The preview passes no onAction, so the default empty lambda ignores every chip tap and
    // keystroke. All state fields except title keep their default values.
    SydaBexTheme {
        CreateReminderScreenContent(
            uiState = CreateReminderUiState(
                title = "",
            ),
        )
    }
}
