/*
 * Shows an email-verification form where the user edits the address, types the received code and
 * asks to verify, resend or skip. VerifyEmailScreen is the stateful entry point: it reads the
 * Hilt-provided view model's uiState as Compose state, listens to its one-off events and forwards
 * user actions back through onAction. VerifyEmailScreenContent draws only from the
 * VerifyEmailUiState it receives, so the isVerifying and isResending flags decide which controls
 * are enabled and the optional error and info messages decide which notice rows appear. The
 * previews render that content with hand-built state and no view model.
 */
package com.sydabex.app.feature.auth.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * E-posta doğrulama ekranı — kullanıcı e-postasına gönderilen kodu buraya girer.
 * Doğrulama olayı gelince [onVerified] çağrılır; [onSkip] doğrulamayı atlayıp
 * girmeye izin verir.
 */
@Composable
fun VerifyEmailScreen(
    modifier: Modifier = Modifier,
    onVerified: () -> Unit,
    onSkip: () -> Unit,
    viewModel: VerifyEmailViewModel = hiltViewModel(),
) {
    // Each new uiState value recomposes the content below with the latest state.
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, this coroutine starts once when the screen enters composition and keeps
    // collecting until it leaves, so recompositions neither restart nor duplicate the collection.
    LaunchedEffect(Unit) {
        // Verification success comes through this event stream rather than uiState, so it leads to
        // a single onVerified call here instead of being read again on every recomposition.
        viewModel.events.collect { event ->
            when (event) {
                is VerifyEmailEvent.Verified -> onVerified()
            }
        }
    }

    // The skip callback goes straight to the caller, while every other user action is routed to
    // the view model's onAction.
    VerifyEmailScreenContent(
        modifier = modifier,
        uiState = state,
        onSkip = onSkip,
        onAction = viewModel::onAction,
    )
}

/**
 * State'i parametre olarak alan saf içerik — preview'larda sahte state ile
 * render edilebilir.
 */
@Composable
internal fun VerifyEmailScreenContent(
    modifier: Modifier = Modifier,
    uiState: VerifyEmailUiState,
    onSkip: () -> Unit = {},
    onAction: (VerifyEmailAction) -> Unit = {},
) {
    // Remembered so the same FocusRequester survives recompositions. The email field's Next key
    // and the code field's focusRequester modifier must share one instance for the focus jump to
    // work.
    val codeFocus = remember { FocusRequester() }

    // The safeDrawing insets keep content clear of system bars and the keyboard area, with 24 dp
    // of extra padding. The children are centered vertically as a group.
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "E-postanı doğrula",
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            text = "Doğrulama kodu e-posta adresine gönderildi. Kodu aşağıya gir.",
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 8.dp),
        )

        // Each keystroke is sent as OnEmailChange, and the field shows only uiState.email, so
        // typed text appears only after the view model updates state. The field is disabled while
        // a verification runs.
        OutlinedTextField(
            value = uiState.email,
            onValueChange = { onAction(VerifyEmailAction.OnEmailChange(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            enabled = !uiState.isVerifying,
            label = { Text("E-posta") },
            leadingIcon = { Icon(imageVector = Icons.Filled.Email, contentDescription = null) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = { codeFocus.requestFocus() },
            ),
        )
        // isError follows any non-null errorMessage. Pressing Done on the keyboard sends Verify
        // unless a verification is already running, which matches the button's enabled rule.
        OutlinedTextField(
            value = uiState.token,
            onValueChange = { onAction(VerifyEmailAction.OnTokenChange(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(codeFocus)
                .padding(top = 12.dp),
            enabled = !uiState.isVerifying,
            label = { Text("Doğrulama kodu") },
            singleLine = true,
            isError = uiState.errorMessage != null,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { if (!uiState.isVerifying) onAction(VerifyEmailAction.Verify) },
            ),
        )

        // Rendered only when errorMessage is non-null, and the text is shown exactly as stored in
        // state. The error and info rows are independent, so both can appear at the same time.
        uiState.errorMessage?.let { error ->
            Row(
                modifier = Modifier.padding(top = 12.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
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

        // Appears whenever infoMessage is non-null and uses the tertiary color. The Resent
        // preview, for example, shows its new-code notice here.
        uiState.infoMessage?.let { info ->
            Row(
                modifier = Modifier.padding(top = 12.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.tertiary,
                    modifier = Modifier.padding(end = 8.dp),
                )
                Text(
                    text = info,
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // Disabled during verification. Together with the keyboard onDone guard, this keeps a
        // second Verify from being sent while one is in progress.
        Button(
            onClick = { onAction(VerifyEmailAction.Verify) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            enabled = !uiState.isVerifying,
        ) {
            // While verifying, the label is replaced by a 20 dp spinner with 2 dp padding, tinted
            // onPrimary so it stays visible on the button fill.
            if (uiState.isVerifying) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(2.dp)
                        .size(20.dp),
                    strokeWidth = 2.dp,
                    color = MaterialTheme.colorScheme.onPrimary,
                )
            } else {
                Text(text = "Doğrula")
            }
        }

        // Enabled state depends only on isResending. A resend can therefore be requested during a
        // verification, and a verification during a resend.
        TextButton(
            onClick = { onAction(VerifyEmailAction.ResendCode) },
            enabled = !uiState.isResending,
            modifier = Modifier.padding(top = 8.dp),
        ) {
            // The label switches to a sending text while isResending is true.
            Text(text = if (uiState.isResending) "Gönderiliyor..." else "Kodu tekrar gönder")
        }

        // Doğrulamayı atlamaya izin ver.
        TextButton(
            onClick = onSkip,
            modifier = Modifier.padding(top = 8.dp),
        ) {
            // This button has no enabled condition, so skipping stays possible while verifying or
            // resending.
            Text(text = "Şimdilik geç")
        }
    }
}

// region Previews — saf içerik, sahte state ile (Hilt yok)

@Preview(showBackground = true)
@Composable
private fun VerifyEmailScreenPreview() {
    SydaBexTheme {
        // Only email is given here, so every other field takes its VerifyEmailUiState default.
        VerifyEmailScreenContent(
            uiState = VerifyEmailUiState(email = "ada@example.com"),
        )
    }
}

@Preview(showBackground = true, name = "Resent")
@Composable
private fun VerifyEmailScreenResentPreview() {
    SydaBexTheme {
        // A token and an infoMessage are set, which shows the info row beneath the filled fields.
        VerifyEmailScreenContent(
            uiState = VerifyEmailUiState(
                email = "ada@example.com",
                token = "123456",
                infoMessage = "Yeni kod gönderildi.",
            ),
        )
    }
}

@Preview(showBackground = true, name = "Error")
@Composable
private fun VerifyEmailScreenErrorPreview() {
    SydaBexTheme {
        // Setting errorMessage marks the code field as an error and shows the warning row with
        // that text, exactly as given.
        VerifyEmailScreenContent(
            uiState = VerifyEmailUiState(
                email = "ada@example.com",
                token = "000000",
                errorMessage = "errors.verify.invalid",
            ),
        )
    }
}

//endregion
