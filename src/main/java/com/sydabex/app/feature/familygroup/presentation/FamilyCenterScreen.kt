/*
 * Builds the family hub screen: a list of navigation cards plus an email invite dialog, all drawn
 * from a single state object. FamilyCenterScreen is the stateful entry point: it gets the view
 * model through Hilt, collects its state flow and one-off events, and passes everything to
 * FamilyCenterScreenContent. FamilyCenterScreenContent only renders the state it receives. It
 * reports user input upward either as navigation callbacks or as FamilyCenterAction values for the
 * view model's onAction. Loading, error and content are mutually exclusive branches, while the
 * invite dialog is layered independently on top of them.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.components.NavigationCard
import com.sydabex.app.core.ui.components.NavigationCardTone
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * Connects the view model to the stateless content. Navigation stays with the caller's lambdas,
 * and everything else goes through viewModel::onAction.
 */
@Composable
fun FamilyCenterScreen(
    modifier: Modifier = Modifier,
    onNavigateToReminders: () -> Unit,
    onNavigateToFamilySettings: () -> Unit,
    onNavigateToHealth: () -> Unit,
    onNavigateToEducation: () -> Unit,
    onNavigateToTasks: () -> Unit,
    viewModel: FamilyCenterViewModel = hiltViewModel()
) {
    // The delegate re-reads the latest emitted state, so every new uiState value triggers
    // recomposition of the content below.
    val state by viewModel.uiState.collectAsState()
    // Remembered so the same host, and any snackbar it is showing, survives recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // The Unit key starts this collector once when the screen enters composition and cancels it
    // when the screen leaves. showSnackbar suspends until the snackbar is dismissed, so a later
    // message waits until the current one has closed.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is FamilyCenterEvent.ShowMessage -> snackbarHostState.showSnackbar(event.text)
            }
        }
    }

    // Passing onAction as a method reference means every card, button and text field dispatches to
    // the same view model entry point.
    FamilyCenterScreenContent(
        modifier = modifier,
        uiState = state,
        snackbarHostState = snackbarHostState,
        onNavigateToReminders = onNavigateToReminders,
        onNavigateToFamilySettings = onNavigateToFamilySettings,
        onNavigateToHealth = onNavigateToHealth,
        onNavigateToEducation = onNavigateToEducation,
        onNavigateToTasks = onNavigateToTasks,
        onAction = viewModel::onAction
    )
}

/**
 * Does not read the view model itself, so callers such as tests or previews can supply any
 * FamilyCenterUiState. Every callback defaults to a no-op.
 */
@Composable
fun FamilyCenterScreenContent(
    modifier: Modifier = Modifier,
    uiState: FamilyCenterUiState,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onNavigateToReminders: () -> Unit = {},
    onNavigateToFamilySettings: () -> Unit = {},
    onNavigateToHealth: () -> Unit = {},
    onNavigateToEducation: () -> Unit = {},
    onNavigateToTasks: () -> Unit = {},
    onAction: (FamilyCenterAction) -> Unit = {}
) {
    // Scaffold supplies paddingValues for the snackbar host region, and every branch below applies
    // them before its own padding.
    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        when {
            // The order of the branches decides precedence. If isLoading is true and errorMessage
            // is also set, only the loading indicator appears. The error is shown once isLoading
            // becomes false.
            uiState.isLoading -> LoadingIndicator(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            )
            // Retry sends the same Load action the view model handles, so recovering from an error
            // follows the normal loading path.
            uiState.errorMessage != null -> ErrorState(
                message = uiState.errorMessage,
                modifier = Modifier.padding(paddingValues),
                onRetry = { onAction(FamilyCenterAction.Load) }
            )
            else -> {
                // Padding is applied twice: first the scaffold insets, then a fixed 24dp margin
                // inside the filled area.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Falls back to a fixed heading when familyGroupName is null, for example
                    // before the group is known.
                    Text(
                        text = uiState.familyGroupName ?: "Aile Grubu",
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Text(
                        text = "Aile merkeziniz — hatırlatmalar, sağlık, eğitim ve aile yönetimi tek yerde.",
                        modifier = Modifier.padding(top = 6.dp, bottom = 22.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Only this first card has no top padding. Each later card adds 14dp above
                    // itself, and that spacing takes the place of a Column arrangement gap.
                    NavigationCard(
                        title = "Hatırlatmalar",
                        onClick = onNavigateToReminders,
                        icon = Icons.Filled.Notifications,
                        subtitle = "Aile hatırlatmalarını görüntüle ve yönet",
                        tone = NavigationCardTone.Primary
                    )
                    NavigationCard(
                        title = "Görevler",
                        onClick = onNavigateToTasks,
                        modifier = Modifier.padding(top = 14.dp),
                        icon = Icons.Filled.CheckCircle,
                        subtitle = "Aile görevlerini görüntüle ve yönet",
                        tone = NavigationCardTone.Primary
                    )
                    NavigationCard(
                        title = "Sağlık",
                        onClick = onNavigateToHealth,
                        modifier = Modifier.padding(top = 14.dp),
                        icon = Icons.Filled.Favorite,
                        subtitle = "Randevular, tahliller, ilaçlar ve aşılar",
                        tone = NavigationCardTone.Tertiary
                    )
                    NavigationCard(
                        title = "Eğitim",
                        onClick = onNavigateToEducation,
                        modifier = Modifier.padding(top = 14.dp),
                        icon = Icons.Filled.Star,
                        subtitle = "Okul takvimi, ödevler ve veli toplantıları",
                        tone = NavigationCardTone.Secondary
                    )
                    NavigationCard(
                        title = "Aile Ayarları",
                        onClick = onNavigateToFamilySettings,
                        modifier = Modifier.padding(top = 14.dp),
                        icon = Icons.Filled.Settings,
                        subtitle = "Üyeler, roller, davetler ve tercihler",
                        tone = NavigationCardTone.Tertiary
                    )
                    // Unlike the other cards, this one does not navigate. It sends
                    // OpenInviteDialog, and the dialog below appears only when the state it gets
                    // back has showInviteDialog set to true.
                    NavigationCard(
                        title = "Aile Üyesi Davet Et",
                        onClick = { onAction(FamilyCenterAction.OpenInviteDialog) },
                        modifier = Modifier.padding(top = 14.dp),
                        icon = Icons.Filled.Send,
                        subtitle = "E-posta ile hızlı davet gönder",
                        tone = NavigationCardTone.Secondary
                    )
                }
            }
        }
        // Sits outside the when block, so the dialog can be drawn over the loading, error or
        // content branch whenever the flag is true.
        if (uiState.showInviteDialog) {
            AlertDialog(
                onDismissRequest = { onAction(FamilyCenterAction.DismissInviteDialog) },
                title = { Text("Aile Üyesi Davet Et") },
                text = {
                    OutlinedTextField(
                        value = uiState.inviteEmail,
                        onValueChange = {
                            onAction(
                                FamilyCenterAction.OnInviteEmailChange(it)
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("E-posta") }
                    )
                },
                dismissButton = {
                    TextButton(onClick = { onAction(FamilyCenterAction.DismissInviteDialog) }) {
                        // Label of the dismiss button, which sends the same action as a tap
                        // outside the dialog.
                        Text("Vazgeç")
                    }
                },
                confirmButton = {
                    TextButton(
                        onClick = { onAction(FamilyCenterAction.SendInvite) },
                        enabled = !uiState.isSendingInvite && uiState.inviteEmail.isNotBlank()
                    ) { Text(if (uiState.isSendingInvite) "Gönderiliyor..." else "Gönder") }
                }
            )
        }
    }
}

/**
 * showBackground draws a background behind the preview so that themed content is visible in the
 * IDE.
 */
@Preview(showBackground = true)
@Composable
private fun FamilyCenterScreenPreview() {
    SydaBexTheme { }
}

/**
 * Rendered with the same theme wrapper and an empty content lambda, like the preview above.
 */
@Preview(showBackground = true)
@Composable
private fun FamilyCenterScreenLoadingPreview() {
    SydaBexTheme { }
}
