/*
 * Compose login screen in two layers. LoginScreen collects AuthViewModel's state, listens for its
 * success signal and wires the view model's handlers into LoginScreenContent. LoginScreenContent
 * draws the fields, an error row and buttons from AuthUiState alone. Keystrokes go to
 * onEmailChange and onPasswordChange and come back as new state; the button and the password
 * field's Done key call login(). A successful login arrives on loginSuccess and is turned into
 * onLoginSuccess. Register and forgot-password navigation pass straight through to the caller.
 */
package com.sydabex.app.feature.auth.presentation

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
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

/**
 * Giriş ekranı: AuthViewModel'i durumsuz içeriğe bağlar. Başarılı girişte [onLoginSuccess] çağrılır.
 */
@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    onLoginSuccess: () -> Unit,
    onNavigateToRegister: () -> Unit,
    onNavigateToForgotPassword: () -> Unit,
    viewModel: AuthViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()

    // Starts once when the screen enters composition and is cancelled when it leaves. The view
    // model's send waits for this collector, so while the same view model is alive, a success that
    // lands while the screen is away is delivered when collection resumes.
    LaunchedEffect(Unit) {
        viewModel.loginSuccess.collect { onLoginSuccess() }
    }

    // Handlers are passed as function references, so the body never holds the view model itself.
    LoginScreenContent(
        modifier = modifier,
        uiState = state,
        onEmailChange = viewModel::onEmailChange,
        onPasswordChange = viewModel::onPasswordChange,
        onLogin = viewModel::login,
        onNavigateToRegister = onNavigateToRegister,
        onNavigateToForgotPassword = onNavigateToForgotPassword,
    )
}

/**
 * Every callback defaults to a no-op, so the body can be drawn from an AuthUiState alone.
 */
@Composable
internal fun LoginScreenContent(
    modifier: Modifier = Modifier,
    uiState: AuthUiState,
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onLogin: () -> Unit = {},
    onNavigateToRegister: () -> Unit = {},
    onNavigateToForgotPassword: () -> Unit = {},
) {
    // safeDrawing padding keeps the column clear of system bars, display cutouts and the on-screen
    // keyboard. Center then places the group in the middle of the remaining height.
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Ailem",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text = "Tekrar hoş geldin",
            modifier = Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.headlineSmall,
        )

        // With no keyboardActions given, the Next key falls back to the default behaviour of
        // moving focus to the password field. isError lights both fields for any error.
        OutlinedTextField(
            value = uiState.email,
            onValueChange = onEmailChange,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            singleLine = true,
            enabled = !uiState.isLoading,
            isError = uiState.errorMessage != null,
            label = { Text("E-posta") },
            leadingIcon = { Icon(Icons.Filled.Email, contentDescription = null) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
        )

        // The visual transformation only masks what is drawn; uiState.password still holds the
        // plain text. Done calls onLogin only when not loading, like the disabled button.
        OutlinedTextField(
            value = uiState.password,
            onValueChange = onPasswordChange,
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            singleLine = true,
            enabled = !uiState.isLoading,
            isError = uiState.errorMessage != null,
            label = { Text("Parola") },
            leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { if (!uiState.isLoading) onLogin() },
            ),
        )

        // Drawn only while errorMessage is set. login() clears it when a new attempt starts, so
        // the row disappears during loading.
        uiState.errorMessage?.let { error ->
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp),
                    tint = MaterialTheme.colorScheme.error,
                )
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // login() has no in-flight check of its own, so disabling the button while isLoading is
        // what keeps a second call from starting.
        Button(
            onClick = onLogin,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = !uiState.isLoading,
        ) {
            // The spinner replaces the label during the request, tinted onPrimary so it stays
            // visible on the button fill.
            if (uiState.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(2.dp).size(20.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                Text("Giriş yap")
            }
        }

        // The navigation buttons are not tied to isLoading and stay clickable during a request.
        TextButton(
            onClick = onNavigateToForgotPassword,
            modifier = Modifier.padding(top = 8.dp),
        ) {
            Text("Parolanı mı unuttun?")
        }

        TextButton(onClick = onNavigateToRegister) {
            Text("Hesabın yok mu? Kayıt ol")
        }
    }
}
