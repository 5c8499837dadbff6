/*
 * Builds the registration screen in Compose, with a thin stateful entry point over a stateless
 * form. RegisterScreen reads the view model's uiState as Compose state, listens for one-off events
 * and passes both to RegisterScreenContent. The form sends every edit and submit back as a
 * RegisterAction through onAction, and the view model answers by publishing a new RegisterUiState.
 * A RegisterSuccess event calls onRegisterSuccess with the email it carries. The previews render
 * RegisterScreenContent directly with fixed states, so they need no view model.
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
import androidx.compose.material.icons.filled.Person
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * Connects RegisterViewModel to the stateless form. The view model comes from hiltViewModel() by
 * default, so callers and tests can pass their own instance instead.
 */
@Composable
fun RegisterScreen(
    modifier: Modifier = Modifier,
    onRegisterSuccess: (email: String) -> Unit,
    onNavigateToLogin: () -> Unit,
    viewModel: RegisterViewModel = hiltViewModel()
) {
    // collectAsState turns the uiState stream into Compose state, so each new value recomposes the
    // form with the latest fields, loading flag and error.
    val state  by viewModel.uiState.collectAsState()

    // Keying the effect on Unit starts collecting once, when the screen enters composition, and
    // cancels it when the screen leaves. Later recompositions do not restart the collection.
    LaunchedEffect(Unit) {
        // Each event that arrives while collecting is routed to its callback. A RegisterSuccess
        // event forwards the email from the event, not the email from the current uiState.
        viewModel.events.collect { event ->
            when (event) {
                is RegisterEvent.RegisterSuccess -> onRegisterSuccess(event.email)
            }
        }
    }

    // The view model's onAction is passed as a function reference, so the content only depends on
    // plain state and callbacks.
    RegisterScreenContent(
        modifier = modifier,
        uiState = state,
        onNavigateToLogin = onNavigateToLogin,
        onAction = viewModel::onAction,
    )
}

/**
 * Draws the form from uiState alone. The only state it keeps is focus handling and password
 * visibility. Its callbacks default to no-ops, which is what lets the previews call it without
 * wiring.
 */
@Composable
internal fun RegisterScreenContent(
    modifier: Modifier = Modifier,
    uiState: RegisterUiState,
    onNavigateToLogin: () -> Unit = {},
    onAction: (RegisterAction) -> Unit = {},
) {
    // Remembered so the same requester survives recomposition. Pressing Next on the keyboard moves
    // focus from display name to email, then from email to password.
    val focusRequesterEmail    = remember { FocusRequester() }
    val focusRequesterPassword = remember { FocusRequester() }
    // Visibility is kept here and not in uiState, so it starts masked (false) and resets whenever
    // this content leaves composition.
    var passwordVisible        by remember { mutableStateOf(false) }

    // The safeDrawing insets keep the form clear of system bars and cutouts, and the 24dp padding
    // is added on top of them.
    Column(
        modifier              = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .padding(24.dp),
        verticalArrangement   = Arrangement.Center,
        horizontalAlignment   = Alignment.Start,
    ) {
        // The header texts are written as literal strings, the same as every other label on this
        // screen.
        Text(
            text  = "Ailem",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text     = "Ailem'e katıl",
            modifier = Modifier.padding(top = 4.dp),
            style    = MaterialTheme.typography.headlineSmall,
        )

        // --- Görünen Ad ---
        OutlinedTextField(
            value         = uiState.displayName,
            onValueChange = { onAction(RegisterAction.OnDisplayNameChange(it)) },
            modifier      = Modifier.fillMaxWidth().padding(top = 24.dp),
            singleLine    = true,
            enabled       = !uiState.isLoading,
            label         = { Text("Görünen ad") },
            leadingIcon   = { Icon(Icons.Filled.Person, contentDescription = null) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusRequesterEmail.requestFocus() }),
        )

        // --- E-posta ---
        OutlinedTextField(
            value         = uiState.email,
            onValueChange = { onAction(RegisterAction.OnEmailChange(it)) },
            modifier      = Modifier.fillMaxWidth().focusRequester(focusRequesterEmail).padding(top = 12.dp),
            singleLine    = true,
            enabled       = !uiState.isLoading,
            isError       = uiState.errorMessage != null,
            label         = { Text("E-posta") },
            leadingIcon   = { Icon(Icons.Filled.Email, contentDescription = null) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction    = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(onNext = { focusRequesterPassword.requestFocus() }),
        )

        // --- Şifre ---
        OutlinedTextField(
            value               = uiState.password,
            onValueChange       = { onAction(RegisterAction.OnPasswordChange(it)) },
            modifier            = Modifier.fillMaxWidth().focusRequester(focusRequesterPassword).padding(top = 12.dp),
            singleLine          = true,
            enabled             = !uiState.isLoading,
            isError             = uiState.errorMessage != null,
            label               = { Text("Şifre") },
            leadingIcon         = { Icon(Icons.Filled.Lock, contentDescription = null) },
            supportingText      = { Text("Şifreni kimseyle paylaşma") },
            visualTransformation = if (passwordVisible) VisualTransformation.None
                                   else PasswordVisualTransformation(),
            keyboardOptions     = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction    = ImeAction.Done,
            ),
            keyboardActions     = KeyboardActions(
                onDone = { if (!uiState.isLoading) onAction(RegisterAction.Register) }
            ),
            trailingIcon = {
                TextButton(onClick = { passwordVisible = !passwordVisible }) {
                    // The label names the next action: while the password is shown it reads
                    // "Gizle", and while it is masked it reads "Göster".
                    Text(if (passwordVisible) "Gizle" else "Göster")
                }
            },
        )

        // --- Hata ---
        uiState.errorMessage?.let { error ->
            Row(
                modifier            = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment   = Alignment.Top,
            ) {
                // With a null contentDescription the icon is decorative, so accessibility services
                // announce only the error text next to it.
                Icon(
                    imageVector        = Icons.Filled.Warning,
                    contentDescription = null,
                    modifier           = Modifier.padding(end = 8.dp),
                    tint               = MaterialTheme.colorScheme.error,
                )
                // Shows uiState.errorMessage as given. The same non-null check also outlines the
                // email and password fields as errors, but not the display name field.
                Text(
                    text  = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // --- Kayıt butonu ---
        Button(
            onClick  = { onAction(RegisterAction.Register) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled  = !uiState.isLoading,
        ) {
            // While loading, the button is disabled and its label is replaced by a 20dp spinner
            // tinted onPrimary. A second Register cannot be sent from here, and the keyboard Done
            // action checks the same flag.
            if (uiState.isLoading) {
                CircularProgressIndicator(
                    modifier    = Modifier.padding(2.dp).size(20.dp),
                    color       = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                // Shown whenever isLoading is false, whether or not there is an error.
                Text("Kayıt ol")
            }
        }

        // Unlike the fields and the register button, this link has no enabled condition, so it
        // still works during loading.
        TextButton(
            onClick  = onNavigateToLogin,
            modifier = Modifier.padding(top = 8.dp),
        ) {
            Text(text = "Zaten hesabın var mı? Giriş yap")
        }
    }
}

// region Preview

/**
 * PREVIEW 1 — Varsayılan boş durum
 */
@Preview(
    name      = "RegisterScreen · Boş · Açık Tema",
    showBackground = true,
    showSystemUi   = false,
)
/**
 * Renders the default-constructed RegisterUiState with the no-op callbacks, so typing and taps in
 * the preview do not change anything.
 */
@Composable
private fun RegisterScreenPreview() {
    SydaBexTheme {
        RegisterScreenContent(
            modifier = Modifier,
            uiState  = RegisterUiState(),
        )
    }
}

/**
 * PREVIEW 2 — Yükleme durumu (CircularProgressIndicator, form disabled)
 */
@Preview(
    name      = "RegisterScreen · Yükleniyor · Açık Tema",
    showBackground = true,
    showSystemUi   = false,
)
/**
 * isLoading is true here, so every field is disabled and the button shows the spinner instead of
 * its text.
 */
@Composable
private fun RegisterScreenLoadingPreview() {
    SydaBexTheme {
        RegisterScreenContent(
            modifier = Modifier,
            uiState  = RegisterUiState(
                displayName = "Ayşe",
                email       = "ayse@posta.example",
                password    = "GüçlüŞifre123",
                isLoading   = true,
            ),
        )
    }
}

/**
 * PREVIEW 3 — Email zaten kullanımda hata durumu
 */
@Preview(
    name      = "RegisterScreen · Hata · Açık Tema",
    showBackground = true,
    showSystemUi   = false,
)
/**
 * A non-null errorMessage shows the warning row and puts the email and password fields in their
 * error style, while isLoading stays at its default.
 */
@Composable
private fun RegisterScreenErrorPreview() {
    SydaBexTheme {
        RegisterScreenContent(
            modifier = Modifier,
            uiState  = RegisterUiState(
                displayName  = "Ayşe",
                email        = "ayse@posta.example",
                password     = "GüçlüŞifre123",
                errorMessage = "Bu e-posta zaten kullanımda.",
            ),
        )
    }
}

@Preview(
    name      = "RegisterScreen · Şifre Görünür · Açık Tema",
    showBackground = true,
    showSystemUi   = false,
)
/**
 * Gives the same filled-in state without an error. The password starts masked, and in an
 * interactive preview tapping "Göster" shows it, because visibility is local to the content.
 */
@Composable
private fun RegisterScreenPasswordVisiblePreview() {
    SydaBexTheme {
        // This remembered state is never written to, so it works as a fixed uiState. Field edits
        // in the preview reach only the no-op onAction.
        val state = remember {
            mutableStateOf(
                RegisterUiState(
                    displayName = "Ayşe",
                    email       = "ayse@posta.example",
                    password    = "GüçlüŞifre123",
                )
            )
        }
        RegisterScreenContent(
            modifier = Modifier,
            uiState  = state.value,
        )
    }
}

// endregion
