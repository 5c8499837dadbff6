/*
 * Draws the user profile screen with Jetpack Compose and connects it to ProfileViewModel.
 * ProfileScreen reads the ViewModel's state flow and collects its one-off events. Messages become
 * snackbars, and a logout event calls the navigation callback. ProfileScreenContent holds no state
 * of its own: it draws whatever ProfileUiState it is given and sends each user action back as a
 * ProfileAction. The previews at the end call it directly with fixed states.
 */
package com.sydabex.app.feature.user.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.ButtonProgressIndicator
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * Connects the Hilt-provided ViewModel to the stateless content. Only navigation callbacks come in
 * from the caller.
 */
@Composable
fun ProfileScreen(
    modifier: Modifier = Modifier,
    onLoggedOut: () -> Unit,
    onNavigateToNotificationSettings: () -> Unit = {},
    viewModel: ProfileViewModel = hiltViewModel()
) {
    // collectAsState on the ViewModel's StateFlow triggers a recomposition each time a new
    // ProfileUiState is emitted.
    val state by viewModel.uiState.collectAsState()
    // remember keeps one host across recompositions. Without it, a queued or visible snackbar
    // would be lost when state changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // The Unit key starts this collector once, when the screen enters composition, and cancels it
    // when the screen leaves. showSnackbar suspends until the snackbar is dismissed, so an event
    // that arrives meanwhile, even LoggedOut, waits until the current message closes.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is ProfileEvent.ShowMessage -> snackbarHostState.showSnackbar(event.text)
                is ProfileEvent.LoggedOut -> onLoggedOut()
            }
        }
    }

    // The method reference sends every ProfileAction straight to the ViewModel.
    ProfileScreenContent(
        modifier = modifier,
        uiState = state,
        snackbarHostState = snackbarHostState,
        onAction = viewModel::onAction,
        onNavigateToNotificationSettings = onNavigateToNotificationSettings
    )
}

/**
 * Because state and callbacks come in as parameters, previews can render this without a ViewModel.
 * The defaults let them leave out the host and the callbacks.
 */
@Composable
internal fun ProfileScreenContent(
    modifier: Modifier = Modifier,
    uiState: ProfileUiState,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onAction: (ProfileAction) -> Unit = {},
    onNavigateToNotificationSettings: () -> Unit = {}
) {
    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        when {
            // The branches are checked in order. A state with isLoading true and an errorMessage
            // set shows only the loading indicator. The error appears only once loading is false.
            uiState.isLoading -> LoadingIndicator(modifier = Modifier.padding(padding))
            // Retry sends ProfileAction.Load again.
            uiState.errorMessage != null -> ErrorState(
                message = uiState.errorMessage,
                modifier = Modifier.padding(padding),
                onRetry = { onAction(ProfileAction.Load) }
            )

            else -> Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 96dp circle with a centred 56dp person icon stands in as the avatar.
                Box(
                    modifier = Modifier
                        .size(96.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Filled.Person,
                        contentDescription = "Profil fotoğrafı",
                        modifier = Modifier.size(56.dp)
                    )
                }

                // Each keystroke is sent as OnDisplayNameChange, and the field shows
                // uiState.displayName. The text therefore changes only after the ViewModel writes
                // the new value into its state. Editing is blocked while a save is running.
                OutlinedTextField(
                    value = uiState.displayName,
                    onValueChange = { onAction(ProfileAction.OnDisplayNameChange(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    enabled = !uiState.isSaving,
                    label = { Text("Görünen ad") },
                    singleLine = true
                )

                // The e-mail is shown for reference only and cannot be edited here.
                OutlinedTextField(
                    value = uiState.email,
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    enabled = false,
                    label = { Text("E-posta") },
                    singleLine = true
                )

                // Saving needs a non-blank name and no save in progress. For example, a name of "
                // " keeps the button disabled.
                Button(
                    onClick = { onAction(ProfileAction.SaveDisplayName) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    enabled = !uiState.isSaving && uiState.displayName.isNotBlank()
                ) {
                    // While saving, a progress indicator replaces the label, so the button keeps
                    // its place and size.
                    if (uiState.isSaving) ButtonProgressIndicator() else Text("Kaydet")
                }

                // This navigation skips the ViewModel and calls the caller's callback directly.
                OutlinedButton(
                    onClick = onNavigateToNotificationSettings,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                ) {
                    Text("Bildirim ayarları")
                }

                // Logout goes through the ViewModel. Navigation happens only when it later sends
                // ProfileEvent.LoggedOut to the collector above.
                OutlinedButton(
                    onClick = { onAction(ProfileAction.Logout) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp)
                ) {
                    Text("Çıkış yap")
                }
            }
        }
    }
}

/**
 * Two Preview annotations render this one function twice. The second sets an explicit white
 * background.
 */
@Preview(name = "Profil", showBackground = true)
@Preview(name = "Profil - Beyaz Arka Plan", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ProfileScreenPreview() {
    SydaBexTheme {
        ProfileScreenContent(
            uiState = ProfileUiState(
                isLoading = false,
                displayName = "Örnek Kullanıcı",
                email = "kullanici@mail.example"
            )
        )
    }
}

/**
 * Setting isLoading to true picks the first branch, so only the loading indicator is drawn.
 */
@Preview(name = "Profil - Yükleniyor", showBackground = true)
@Composable
private fun ProfileScreenLoadingPreview() {
    SydaBexTheme {
        ProfileScreenContent(uiState = ProfileUiState(isLoading = true))
    }
}

@Preview(name = "Profil - Hata", showBackground = true)
@Composable
private fun ProfileScreenErrorPreview() {
    SydaBexTheme {
        // Only errorMessage is set here. The other fields keep their ProfileUiState defaults.
        ProfileScreenContent(uiState = ProfileUiState(errorMessage = "Profil yüklenemedi"))
    }
}
