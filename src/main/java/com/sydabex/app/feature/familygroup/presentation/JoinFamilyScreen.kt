/*
 * Renders the screen for joining a family group with an invite code. A stateful entry point
 * collects the view model's state and passes it to a stateless content function. State flows down
 * into the UI, and user input flows back up as JoinFamilyAction values through onAction. Leaving
 * the screen goes through the caller's onNavigateBack callback. The requestSent flag chooses
 * between the code-entry form and a confirmation layout, and the previews feed fixed states into
 * the content function.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * Stateful entry point that gets its view model from Hilt by default and forwards both its state
 * and its onAction handler to the content function, so callers can also pass in their own view
 * model.
 */
@Composable
fun JoinFamilyScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: JoinFamilyViewModel = hiltViewModel(),
) {
    // collectAsState makes this function recompose whenever uiState emits, and the by delegate
    // means state always holds the latest emitted value.
    val state by viewModel.uiState.collectAsState()

    JoinFamilyScreenContent(
        uiState = state,
        onAction = viewModel::onAction,
        onNavigateBack = onNavigateBack,
        modifier = modifier,
    )
}

/**
 * Draws purely from uiState and holds no state of its own. The empty defaults for onAction and
 * onNavigateBack let the previews call it with only a state.
 */
@Composable
internal fun JoinFamilyScreenContent(
    modifier: Modifier = Modifier,
    uiState: JoinFamilyUiState,
    onAction: (JoinFamilyAction) -> Unit = {},
    onNavigateBack: () -> Unit = {},
) {
    // Once requestSent is true, the whole form is replaced by the confirmation. Nothing in this
    // function sets requestSent back to false, so the only way out is onNavigateBack.
    if (uiState.requestSent) {
        // safeDrawing insets keep content clear of system bars and cutouts, and the 24dp padding
        // is added inside that area. The form branch uses the same modifier chain.
        Column(
            modifier = modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.Top) {
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.padding(end = 8.dp),
                )
                Text(
                    text = "Katılım Talebiniz Gönderildi",
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            // Puts requestedFamilyGroupName from the state inside quotation marks within the
            // confirmation message.
            Text(
                text = "\"${uiState.requestedFamilyGroupName}\" ailesine katılım " +
                    "talebiniz iletildi. Yönetici onayladıktan sonra aileye erişebileceksiniz.",
                modifier = Modifier.padding(top = 12.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
            // The confirm button sends no action to the view model; it only calls onNavigateBack.
            Button(
                onClick = onNavigateBack,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
            ) {
                Text("Tamam")
            }
        }
    } else {
        Column(
            modifier = modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Ailenize Katılın",
                style = MaterialTheme.typography.headlineSmall,
            )

            Text(
                text = "Aile üyenizden aldığınız davet kodunu girin. " +
                    "Katılımınız Yönetici onayından sonra tamamlanır.",
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
            )

            // The field is controlled: each keystroke is sent as OnJoinCodeChange, and the text
            // shown changes only when a new state comes back with the updated joinCode. The field
            // is disabled while a join is running. The keyboard's Done action uses the same guard
            // as the submit button, so it is ignored during a request or when the code is blank.
            OutlinedTextField(
                value = uiState.joinCode,
                onValueChange = { onAction(JoinFamilyAction.OnJoinCodeChange(it)) },
                label = { Text("Davet Kodu") },
                enabled = !uiState.isJoining,
                isError = uiState.errorMessage != null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = { if (!uiState.isJoining && uiState.joinCode.isNotBlank()) onAction(JoinFamilyAction.Join) },
                ),
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            )

            // The error row appears only when errorMessage is non-null, which is the same check
            // that turns the field's isError on.
            uiState.errorMessage?.let { error ->
                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Warning,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.error,
                        modifier = Modifier.padding(end = 8.dp),
                    )
                    Text(
                        text = error,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            // The button is enabled only when no join is running and joinCode is not blank. For
            // example, a code of three spaces keeps it disabled, so Join cannot be sent twice or
            // with an empty code.
            Button(
                onClick = { onAction(JoinFamilyAction.Join) },
                enabled = !uiState.isJoining && uiState.joinCode.isNotBlank(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            ) {
                // While a join runs, a small spinner replaces the label. It is tinted onPrimary so
                // it stays visible on the button's primary container color.
                if (uiState.isJoining) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(2.dp)
                            .size(20.dp),
                        strokeWidth = 2.dp,
                        color = MaterialTheme.colorScheme.onPrimary,
                    )
                } else {
                    Text("Katılım Talebi Gönder")
                }
            }

            // Cancel only navigates back. It sends no action, so this code does not stop a join
            // that is already running.
            TextButton(
                onClick = onNavigateBack,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            ) {
                Text("Vazgeç")
            }
        }
    }
}

/**
 * A default JoinFamilyUiState shows the empty form with the submit button disabled.
 */
@Preview(showBackground = true)
@Composable
private fun JoinFamilyScreenPreview() {
    SydaBexTheme {
        JoinFamilyScreenContent(uiState = JoinFamilyUiState())
    }
}

/**
 * Supplying an errorMessage shows the warning row and puts the field into its error state.
 */
@Preview(showBackground = true)
@Composable
private fun JoinFamilyScreenErrorPreview() {
    SydaBexTheme {
        JoinFamilyScreenContent(
            uiState = JoinFamilyUiState(
                errorMessage = "Geçersiz ya da süresi dolmuş davet kodu.",
            ),
        )
    }
}

/**
 * Setting requestSent to true together with a group name shows the confirmation layout instead of
 * the form.
 */
@Preview(showBackground = true)
@Composable
private fun JoinFamilyScreenRequestSentPreview() {
    SydaBexTheme {
        JoinFamilyScreenContent(
            uiState = JoinFamilyUiState(
                requestSent = true,
                requestedFamilyGroupName = "Demir Ailesi",
            ),
        )
    }
}
