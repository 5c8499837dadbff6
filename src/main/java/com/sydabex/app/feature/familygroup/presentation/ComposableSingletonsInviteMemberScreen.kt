/*
 * Holds reusable composable lambdas for the invite-member screen: a title, a back icon, a circular
 * share badge, labels for the copy, WhatsApp and SMS buttons, and two preview setups. The lambdas
 * with a RowScope or AnimatedVisibilityScope receiver can only be invoked inside that kind of
 * scope. The two preview values render InviteMemberScreenContent with a fixed InviteMemberUiState.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val InviteMemberTitle: @Composable () -> Unit = @Composable {
    Text("Aile Davet")
}

internal val InviteMemberBackIcon: @Composable () -> Unit = @Composable {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Geri")
}

/**
 * The AnimatedVisibilityScope receiver means this badge can only be called inside an
 * AnimatedVisibility content block.
 */
internal val InviteMemberShareIcon: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
    // The 72dp circle is filled with primaryContainer, and the icon is tinted onPrimaryContainer
    // so it contrasts with that fill.
    Box(contentAlignment = Alignment.Center, modifier = Modifier.size(72.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape)) {
        Icon(Icons.Default.Share, null, modifier = Modifier.size(32.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
    }
}

/**
 * The RowScope receiver fits the content slot of Material3 buttons, so these lambdas can be passed
 * straight in as button content.
 */
internal val InviteMemberCopyCodeButtonText: @Composable RowScope.() -> Unit = @Composable {
    Text("Kodu Kopyala")
}

internal val InviteMemberWhatsAppButtonContent: @Composable RowScope.() -> Unit = @Composable {
    // The 8dp end padding separates the icon from the label in the button's row.
    Icon(Icons.Default.Share, null, modifier = Modifier.padding(end = 8.dp))
    Text("WhatsApp ile Payla\u015f")
}

internal val InviteMemberSmsButtonContent: @Composable RowScope.() -> Unit = @Composable {
    Icon(Icons.Default.Share, null, modifier = Modifier.padding(end = 8.dp))
    Text("SMS ile Payla\u015f")
}

internal val InviteMemberCopyLinkButtonText: @Composable RowScope.() -> Unit = @Composable {
    Text("Linki Kopyala")
}

// Preview content with a loaded invite code and link
internal val InviteMemberScreenWithCode: @Composable () -> Unit = @Composable {
    // The same join code appears in the link, so both fields show matching values.
    InviteMemberScreenContent(
        uiState = InviteMemberUiState(
            isLoading = false,
            joinCode = "AB23CD45",
            inviteLink = "https://familyapp.example/join?code=AB23CD45"
        )
    )
}

// Preview content in the loading state
internal val InviteMemberScreenLoading: @Composable () -> Unit = @Composable {
    // Only isLoading is set here, so the other fields take the state class's defaults.
    InviteMemberScreenContent(uiState = InviteMemberUiState(isLoading = true))
}
