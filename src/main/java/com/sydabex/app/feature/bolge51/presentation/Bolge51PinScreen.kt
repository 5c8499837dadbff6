/*
 * Draws a PIN gate in front of the Bölge51 area. The stateful entry point reads UI state and
 * one-shot events from a Hilt-provided view model, then passes the state to a stateless content
 * composable that picks a layout from `uiState.mode`. User input goes back only as
 * `Bolge51PinAction` values: PIN changes and submit. A `Verified` event carries a session token
 * that is handed straight to the caller. The form layout and the info layout share the same lock
 * header, padding and title styling, so switching modes keeps the header in place.
 */
package com.sydabex.app.feature.bolge51.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.InlineErrorMessage
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.Bolge51Theme

/**
 * Bölge51 alanının PIN kapısı ekranı.
 *
 * Ekran [Bolge51PinMode] modlarını ele alır: yükleniyor, ilk kurulum (PIN belirle), sonraki girişler
 * (PIN doğrula), beklemedeki durum (PIN henüz belirlenmemiş) ve durum alınamadı. Sunum
 * [Bolge51Theme] ile stillenir; buradaki metinler/label'lar Türkçedir.
 */
@Composable
fun Bolge51PinScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onVerified: (sessionToken: String) -> Unit,
    viewModel: Bolge51PinViewModel = hiltViewModel(),
) {
    // `collectAsState` turns the view model's state flow into Compose state, so every new emission
    // recomposes the content below with the latest snapshot.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on `Unit`, this collector starts once when the screen enters composition and is
    // cancelled when it leaves. A recomposition does not restart it, so it calls the `onVerified`
    // captured on the first composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is Bolge51PinEvent.Verified -> onVerified(event.sessionToken)
            }
        }
    }

    // The theme wraps only the visible content. The event collector above runs outside it and does
    // not depend on it.
    Bolge51Theme {
        Bolge51PinScreenContent(
            modifier = modifier,
            uiState = uiState,
            onAction = viewModel::onAction,
            onNavigateBack = onNavigateBack,
        )
    }
}

/**
 * This composable is stateless and works only from the `uiState` it receives. The no-op defaults
 * let previews and tests call it with a state alone.
 */
@Composable
fun Bolge51PinScreenContent(
    modifier: Modifier = Modifier,
    uiState: Bolge51PinUiState,
    onAction: (Bolge51PinAction) -> Unit = {},
    onNavigateBack: () -> Unit = {},
) {
    when (uiState.mode) {
        Bolge51PinMode.LOADING -> {
            // Only the loading branch applies `fillMaxSize` here. The info and form layouts size
            // themselves to the full screen internally.
            LoadingIndicator(modifier = modifier.fillMaxSize())
        }

        Bolge51PinMode.WAITING_FOR_PIN -> {
            // This branch and the unavailable branch differ only in their message. Neither offers
            // an action, so the user cannot retry from this screen.
            InfoContent(
                modifier = modifier,
                title = "Bölge51",
                message = "Bölge51 henüz kullanıma hazır değil. Yöneticinin etkinleştirip " +
                        "bir PIN belirlemesi gerekiyor.",
            )
        }

        Bolge51PinMode.UNAVAILABLE -> {
            InfoContent(
                modifier = modifier,
                title = "Bölge51",
                message = "Bölge51 durumu alınamadı. Lütfen daha sonra tekrar deneyin.",
            )
        }

        Bolge51PinMode.SETUP -> {
            // The setup and verify branches reuse one form and differ only in their text. Both
            // send the same `Submit` action, so the view model must use its own mode to tell
            // setting a PIN apart from checking one.
            PinFormContent(
                modifier = modifier,
                uiState = uiState,
                title = "Bölge51'i Kur",
                description = "Bu alanı etkinleştirmek için bir PIN belirleyin (en az 4 rakam). " +
                        "Bu PIN, her girişte tekrar sorulacaktır.",
                pinLabel = "Yeni PIN",
                submitLabel = "Etkinleştir",
                onAction = onAction,
            )
        }

        Bolge51PinMode.VERIFY -> {
            PinFormContent(
                modifier = modifier,
                uiState = uiState,
                title = "Bölge51",
                description = "Devam etmek için PIN'inizi girin.",
                pinLabel = "PIN",
                submitLabel = "Doğrula",
                onAction = onAction,
            )
        }
    }
}

@Composable
private fun PinFormContent(
    modifier: Modifier = Modifier,
    uiState: Bolge51PinUiState,
    title: String,
    description: String,
    pinLabel: String,
    submitLabel: String,
    onAction: (Bolge51PinAction) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Bolge51LockHero()

        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )

        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )

        // The field is controlled: it always shows `uiState.pin`, and each keystroke is only
        // proposed through `OnPinChange`. Typed text appears only once the view model writes it
        // back into state.
        OutlinedTextField(
            value = uiState.pin,
            onValueChange = { onAction(Bolge51PinAction.OnPinChange(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            enabled = !uiState.isSubmitting,
            label = { Text(text = pinLabel) },
            isError = uiState.errorMessage != null,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
        )

        // The message appears under the field whenever the state carries one, and the same
        // non-null check turns the field's error styling on.
        uiState.errorMessage?.let { message ->
            InlineErrorMessage(
                message = message,
                modifier = Modifier.padding(top = 8.dp),
            )
        }

        Button(
            onClick = { onAction(Bolge51PinAction.Submit) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            enabled = !uiState.isSubmitting && uiState.pin.isNotBlank(),
        ) {
            // While submitting, a spinner replaces the label. Because the button is also disabled
            // at the same time, it cannot be tapped again during a request.
            if (uiState.isSubmitting) {
                ButtonProgressIndicator()
            } else {
                Text(text = submitLabel)
            }
        }
    }
}

@Composable
private fun InfoContent(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
) {
    // This uses the same container modifiers and header as the form, without an input or button,
    // for modes that offer no action.
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Bolge51LockHero()

        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )

        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun Bolge51LockHero() {
    // The outer box stretches across the full width so the circle centres horizontally, even
    // though the parent column aligns its children to the start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(72.dp)
                .background(MaterialTheme.colorScheme.primary, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // A null content description marks the lock as decorative, so accessibility services
            // skip it. The title text below carries the meaning.
            Icon(
                imageVector = Icons.Filled.Lock,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onPrimary,
            )
        }
    }
}

/**
 * Each preview wraps ready-made content in `Bolge51Theme` directly, without a view model, so it
 * renders one fixed state.
 */
@Preview(name = "Bölge51Pin — Doğrula")
@Composable
private fun Bolge51PinVerifyPreview() {
    Bolge51Theme(content = ComposableSingletonsBolge51PinScreenKt.ContentVerifyPreview)
}

@Preview(name = "Bölge51Pin — Kur")
@Composable
private fun Bolge51PinSetupPreview() {
    Bolge51Theme(content = ComposableSingletonsBolge51PinScreenKt.ContentSetupPreview)
}

@Preview(name = "Bölge51Pin — Beklemede")
@Composable
private fun Bolge51PinWaitingPreview() {
    Bolge51Theme(content = ComposableSingletonsBolge51PinScreenKt.ContentWaitingPreview)
}
