/*
 * Shows the family's join code and invite link, copies either one to the clipboard, and opens
 * share targets for a message that holds both. The stateful entry point collects uiState from
 * InviteMemberViewModel and sends the content's actions to it. The only action the content sends
 * is Load, from the retry button. Copying and sharing run directly on the Android Context and
 * never reach the view model. The content chooses loading, error or the invite column, and without
 * a join code it shows a notice in place of every copy and share button.
 */
package com.sydabex.app.feature.familygroup.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme

/** Aile davet ekranı: katılım kodu ve linki gösterir, kopyalar ve paylaşır. */
@Composable
fun InviteMemberScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: InviteMemberViewModel = hiltViewModel(),
) {
    // Each new uiState recomposes the screen, so the content always reads the latest code and
    // link.
    val state by viewModel.uiState.collectAsState()

    // The title, back icon and button labels are the lambdas of
    // ComposableSingletonsInviteMemberScreen.kt.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = InviteMemberTitle,
                navigationIcon = { IconButton(onClick = onNavigateBack, content = InviteMemberBackIcon) },
            )
        },
    ) { paddingValues ->
        InviteMemberScreenContent(
            uiState = state,
            onAction = viewModel::onAction,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

/**
 * Stateless apart from the context it copies and shares through, so previews draw it from a state.
 */
@Composable
internal fun InviteMemberScreenContent(
    modifier: Modifier = Modifier,
    uiState: InviteMemberUiState,
    onAction: (InviteMemberAction) -> Unit = {},
) {
    // The context is read during composition, and the click lambdas below capture it for copying
    // and starting activities.
    val context = LocalContext.current
    // Loading is checked before the error, and the error before the content.
    when {
        uiState.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())
        uiState.errorMessage != null -> ErrorState(
            message = uiState.errorMessage,
            modifier = modifier,
            onRetry = { onAction(InviteMemberAction.Load) },
        )
        else -> Column(
            modifier = modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // AnimatedVisibility animates this block in and out as joinCode changes between null
            // and non-null.
            AnimatedVisibility(visible = uiState.joinCode != null, content = InviteMemberShareIcon)
            // The local holds one value, so the null check and the lambdas that capture the code
            // all see the same string.
            val joinCode = uiState.joinCode
            if (joinCode == null) {
                Text(
                    text = "Bu aile için davet kodu yok.",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 16.dp),
                )
            } else {
                Text(
                    text = "Katılım kodu",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(top = 16.dp),
                )
                Text(
                    text = joinCode,
                    style = MaterialTheme.typography.headlineMedium,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.padding(top = 4.dp),
                )
                // The label only names the clip; pasting gives just the code.
                OutlinedButton(
                    onClick = { context.copyToClipboard("Katılım kodu", joinCode) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    content = InviteMemberCopyCodeButtonText,
                )
                Text(
                    text = uiState.inviteLink,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 16.dp),
                )
                // The link is copied as it stands, whatever text inviteLink holds.
                OutlinedButton(
                    onClick = { context.copyToClipboard("Davet linki", uiState.inviteLink) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    content = InviteMemberCopyLinkButtonText,
                )
                // Both share buttons use this one message: the code, a line break, then the link.
                // For example, code ABC and link L give "…kodu: ABC" followed by a newline and L.
                val message = "Ailemize katılmak için davet kodu: $joinCode\n${uiState.inviteLink}"
                // setPackage restricts ACTION_SEND to a single app package, so no chooser is
                // offered. The text goes in EXTRA_TEXT.
                Button(
                    onClick = {
                        context.startShare(
                            Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .setPackage("com.whatsapp")
                                .putExtra(Intent.EXTRA_TEXT, message),
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    content = InviteMemberWhatsAppButtonContent,
                )
                // SENDTO with a bare "smsto:" URI opens a messaging app with no recipient set. The
                // message goes in the "sms_body" extra.
                Button(
                    onClick = {
                        context.startShare(
                            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", message),
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    content = InviteMemberSmsButtonContent,
                )
            }
        }
    }
}

private fun Context.copyToClipboard(label: String, text: String) {
    // getSystemService can return null, and the safe call then skips the copy without telling the
    // user.
    getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(label, text))
}

// Without WhatsApp or an SMS app on the device there is no activity to start; the tap then does
// nothing.
private fun Context.startShare(intent: Intent) {
    runCatching { startActivity(intent) }
}

@Preview(showBackground = true)
@Composable
private fun InviteMemberScreenPreview() {
    SydaBexTheme(content = InviteMemberScreenWithCode)
}

@Preview(showBackground = true)
@Composable
private fun InviteMemberScreenLoadingPreview() {
    SydaBexTheme(content = InviteMemberScreenLoading)
}
