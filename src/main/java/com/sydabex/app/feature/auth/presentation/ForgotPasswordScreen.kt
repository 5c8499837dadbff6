/*
 * Compose UI for requesting a password reset, split into a stateful entry point and a stateless
 * body. The entry point collects ForgotPasswordViewModel's state and passes it down, with the view
 * model's onEmailChange and submit as callbacks. The body only reads the given
 * ForgotPasswordUiState and calls back. Typing flows to the view model and returns as new state;
 * the Done key and the button both lead to submit. While isLoading is set, the field and button
 * are disabled and the button shows a spinner. errorMessage and noticeMessage each add a
 * MessageRow under the field.
 */
package com.sydabex.app.feature.auth.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

/**
 * Parola sıfırlama ekranı: e-posta adresine sıfırlama bağlantısı ister; sunucunun mesajını
 * bildirim olarak gösterir. Tek çıkış [onBack] ile girişe dönmektir.
 */
@Composable
fun ForgotPasswordScreen(
    onBack: () -> Unit,
    viewModel: ForgotPasswordViewModel = hiltViewModel(),
) {
    // collectAsState recomposes on every emission and keeps collecting only while this composable
    // is in composition.
    val state by viewModel.uiState.collectAsState()

    ForgotPasswordScreenContent(
        state = state,
        onBack = onBack,
        onEmailChange = viewModel::onEmailChange,
        onSubmit = viewModel::submit,
    )
}

/**
 * All callbacks default to no-ops, so the body can be drawn from a state value alone, without a
 * view model.
 */
@Composable
internal fun ForgotPasswordScreenContent(
    state: ForgotPasswordUiState,
    onBack: () -> Unit = {},
    onEmailChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Parolanı sıfırla") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Geri")
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Hesabının e-posta adresini gir, parola sıfırlama bağlantısını gönderelim.",
                style = MaterialTheme.typography.bodyMedium,
            )

            // isError turns on for any error text, not only e-mail errors. The Done key calls
            // onSubmit only when not loading, which matches the disabled button below.
            OutlinedTextField(
                value = state.email,
                onValueChange = onEmailChange,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                singleLine = true,
                enabled = !state.isLoading,
                isError = state.errorMessage != null,
                label = { Text("E-posta") },
                leadingIcon = { Icon(Icons.Filled.Email, contentDescription = null) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { if (!state.isLoading) onSubmit() },
                ),
            )

            // The view model clears both messages when a request starts and sets only one on
            // completion, so after a submit at most one of these rows shows. This body would still
            // draw both if both were set.
            state.errorMessage?.let { error ->
                MessageRow(error, Icons.Filled.Warning, MaterialTheme.colorScheme.error)
            }
            state.noticeMessage?.let { notice ->
                MessageRow(notice, Icons.Filled.Info, MaterialTheme.colorScheme.tertiary)
            }

            // submit() checks only for a blank address, so disabling the button while loading is
            // what stops a second request during the first.
            Button(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                enabled = !state.isLoading,
            ) {
                // While loading, the spinner replaces the label. onPrimary keeps it visible on the
                // button fill, and 20dp plus 2dp padding keeps it small inside the button.
                if (state.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(2.dp).size(20.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text("Sıfırlama bağlantısı gönder")
                }
            }
        }
    }
}

/**
 * Draws an icon and a message in one colour, top-aligned so a multi-line message starts level with
 * the icon. The icon has no content description because the text carries the meaning.
 */
@Composable
private fun MessageRow(
    text: String,
    icon: ImageVector,
    color: Color,
) {
    Row(
        modifier = Modifier.padding(top = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.padding(end = 8.dp))
        Text(text = text, color = color, style = MaterialTheme.typography.bodyMedium)
    }
}
