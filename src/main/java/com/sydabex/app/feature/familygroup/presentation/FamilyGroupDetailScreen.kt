/*
 * Shows a family group's settings page: its details, rows that lead to the group's sub-screens,
 * and owner-only rename and delete flows. The stateful screen collects uiState from
 * FamilyGroupDetailViewModel. It passes the view model's events to FamilyGroupDetailCollector
 * together with the snackbar host and hub navigation, and it wraps the view model in
 * FamilyGroupDetailActionHandler for the content's actions. The stateless content chooses loading,
 * error or the list from uiState, and draws the rename and delete dialogs on top when their flags
 * are set. isOwner gates the edit button, the join-requests row and the delete button, and it is
 * handed to the members screen.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.core.util.formatAppDate

/** Aile Ayarları: grup bilgileri, ad değiştirme, silme ve alt ekranlara geçişler. */
@Composable
fun FamilyGroupDetailScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onNavigateToMembers: (Boolean) -> Unit,
    onNavigateToInvite: () -> Unit,
    onNavigateToJoinRequests: () -> Unit,
    onNavigateToBolge51Entry: () -> Unit,
    onNavigateToUserPackageSettings: () -> Unit,
    onNavigateToAppearance: () -> Unit,
    onNavigateToHub: () -> Unit,
    viewModel: FamilyGroupDetailViewModel = hiltViewModel(),
) {
    // Every uiState change recomposes the screen, including the dialog flags, so opening or
    // closing a dialog is only a state change in the view model.
    val state by viewModel.uiState.collectAsState()
    // remember keeps one host across recompositions, and that same instance goes both to the event
    // collector and to the Scaffold's SnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so events are collected once while the screen is in composition. A deleted
    // group leaves for a fresh hub.
    LaunchedEffect(Unit) {
        // collect suspends for as long as the effect runs, so it stops only when the screen leaves
        // composition or the flow completes.
        viewModel.events.collect(FamilyGroupDetailCollector(snackbarHostState, onNavigateToHub))
    }

    // The navigation callbacks pass straight through to the content; only actions go through the
    // handler to the view model.
    FamilyGroupDetailScreenContent(
        modifier = modifier,
        uiState = state,
        snackbarHostState = snackbarHostState,
        onAction = FamilyGroupDetailActionHandler(viewModel),
        onNavigateBack = onNavigateBack,
        onNavigateToMembers = onNavigateToMembers,
        onNavigateToInvite = onNavigateToInvite,
        onNavigateToJoinRequests = onNavigateToJoinRequests,
        onNavigateToBolge51Entry = onNavigateToBolge51Entry,
        onNavigateToUserPackageSettings = onNavigateToUserPackageSettings,
        onNavigateToAppearance = onNavigateToAppearance,
    )
}

/**
 * Stateless, so the previews can draw it from a state alone; every callback defaults to a no-op.
 */
@Composable
internal fun FamilyGroupDetailScreenContent(
    modifier: Modifier = Modifier,
    uiState: FamilyGroupDetailUiState,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onAction: (FamilyGroupDetailAction) -> Unit = {},
    onNavigateBack: () -> Unit = {},
    onNavigateToMembers: (Boolean) -> Unit = {},
    onNavigateToInvite: () -> Unit = {},
    onNavigateToJoinRequests: () -> Unit = {},
    onNavigateToBolge51Entry: () -> Unit = {},
    onNavigateToUserPackageSettings: () -> Unit = {},
    onNavigateToAppearance: () -> Unit = {},
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = familyGroupDetailTitle,
                navigationIcon = { IconButton(onClick = onNavigateBack, content = backIcon) },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        when {
            // Loading is checked first, so a state that is loading and still holds an errorMessage
            // shows the spinner, not the error.
            uiState.isLoading -> LoadingIndicator(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            )
            // Retry sends Load through onAction, and the list appears only once isLoading is false
            // and errorMessage is null again.
            uiState.errorMessage != null -> ErrorState(
                message = uiState.errorMessage,
                modifier = Modifier.padding(paddingValues),
                onRetry = { onAction(FamilyGroupDetailAction.Load) }
            )
            else -> LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
            ) {
                // The header and all info rows share one lazy item, so they scroll as a single
                // block.
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the name all the width left after the optional edit
                        // button, so a long name wraps instead of pushing the button out.
                        Text(
                            text = uiState.name,
                            style = MaterialTheme.typography.headlineSmall,
                            modifier = Modifier.weight(1f),
                        )
                        // Renaming and the owner-only entries below follow the caller's role.
                        if (uiState.isOwner) {
                            TextButton(
                                onClick = { onAction(FamilyGroupDetailAction.StartEditingName) },
                                content = editButtonText,
                            )
                        }
                    }
                    // createdAt goes through formatAppDate for display, and the member count is
                    // shown as a plain number.
                    DetailInfoRow("Oluşturulma", formatAppDate(uiState.createdAt))
                    DetailInfoRow("Üye sayısı", uiState.memberCount.toString())
                    // roleLabel maps the four known role codes to Turkish labels; any other code,
                    // for example "ADMIN", is shown unchanged.
                    DetailInfoRow("Rolüm", roleLabel(uiState.myRole))
                    // The join code row is left out when joinCode is null, and the invite link row
                    // is left out when inviteLink is an empty string.
                    uiState.joinCode?.let { DetailInfoRow("Katılım kodu", it) }
                    if (uiState.inviteLink.isNotEmpty()) DetailInfoRow("Davet linki", uiState.inviteLink)
                }
                item {
                    // The current isOwner is read when the row is tapped and passed as the members
                    // screen's argument.
                    DetailNavigationRow("Üyeler", Icons.Filled.Person) { onNavigateToMembers(uiState.isOwner) }
                    DetailNavigationRow("Üye Davet Et", Icons.AutoMirrored.Filled.Send, onNavigateToInvite)
                    // Only owners see the join-requests row; the other rows show for every role.
                    if (uiState.isOwner) {
                        DetailNavigationRow("Katılım Talepleri", Icons.Filled.MailOutline, onNavigateToJoinRequests)
                    }
                    DetailNavigationRow("Bölge51", Icons.Filled.Lock, onNavigateToBolge51Entry)
                    DetailNavigationRow("Bildirim Paketi", Icons.Filled.Notifications, onNavigateToUserPackageSettings)
                    DetailNavigationRow("Görünüm", Icons.Filled.Face, onNavigateToAppearance)
                }
                // The red button only opens the confirm dialog, and the actual ConfirmDelete comes
                // from that dialog. The button is disabled while isDeleting is true.
                if (uiState.isOwner) {
                    item {
                        Button(
                            onClick = { onAction(FamilyGroupDetailAction.OpenDeleteConfirm) },
                            enabled = !uiState.isDeleting,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.error,
                                contentColor = MaterialTheme.colorScheme.onError,
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            content = deleteGroupButtonText,
                        )
                    }
                }
                item(content = bottomSpacerItem)
            }
        }
        // The dialogs are drawn after the when block, so they appear over whichever of the three
        // states is showing. Save is disabled while saving or while the edited name is blank, for
        // example "   ". Both dismissing the dialog and Cancel send CancelEditingName.
        if (uiState.isEditingName) {
            AlertDialog(
                onDismissRequest = { onAction(FamilyGroupDetailAction.CancelEditingName) },
                text = {
                    OutlinedTextField(
                        value = uiState.editedName,
                        onValueChange = { onAction(FamilyGroupDetailAction.OnEditedNameChange(it)) },
                        label = familyNameLabel,
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
                confirmButton = {
                    TextButton(
                        onClick = { onAction(FamilyGroupDetailAction.SaveName) },
                        enabled = !uiState.isSaving && uiState.editedName.isNotBlank(),
                    ) { Text("Kaydet") }
                },
                dismissButton = {
                    TextButton(
                        onClick = { onAction(FamilyGroupDetailAction.CancelEditingName) },
                        content = editDialogCancelText,
                    )
                },
            )
        }
        // The confirm button is disabled while isDeleting is true, so repeated taps during a
        // delete send no further ConfirmDelete. Both dismissing the dialog and the cancel button
        // send DismissDeleteConfirm.
        if (uiState.showDeleteConfirm) {
            AlertDialog(
                onDismissRequest = { onAction(FamilyGroupDetailAction.DismissDeleteConfirm) },
                title = deleteDialogTitle,
                text = deleteDialogText,
                confirmButton = {
                    TextButton(
                        onClick = { onAction(FamilyGroupDetailAction.ConfirmDelete) },
                        enabled = !uiState.isDeleting,
                        content = deleteDialogConfirmText,
                    )
                },
                dismissButton = {
                    TextButton(
                        onClick = { onAction(FamilyGroupDetailAction.DismissDeleteConfirm) },
                        content = deleteDialogCancelText,
                    )
                },
            )
        }
    }
}

/**
 * The label carries a trailing ": " and the muted onSurfaceVariant colour, while the value uses
 * the default text colour in the same row.
 */
@Composable
private fun DetailInfoRow(label: String, value: String) {
    Row(modifier = Modifier.padding(top = 8.dp)) {
        Text(
            text = "$label: ",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(text = value, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The whole list item is the click target. The icon has a null content description, so
 * accessibility services read only the title.
 */
@Composable
private fun DetailNavigationRow(title: String, icon: ImageVector, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        leadingContent = { Icon(imageVector = icon, contentDescription = null) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/** Rol adlarının ekranda gösterilen Türkçe karşılığı; bilinmeyen rol olduğu gibi kalır. */
internal fun roleLabel(role: String): String =
    when (role) {
        "OWNER" -> "Yönetici"
        "PARENT" -> "Ebeveyn"
        "MEMBER" -> "Üye"
        "CHILD" -> "Çocuk"
        else -> role
    }

@Preview(showBackground = true)
@Composable
private fun FamilyGroupDetailScreenOwnerPreview() {
    SydaBexTheme(content = ownerPreviewContent)
}

@Preview(showBackground = true)
@Composable
private fun FamilyGroupDetailScreenParentPreview() {
    SydaBexTheme(content = parentPreviewContent)
}

@Preview(showBackground = true)
@Composable
private fun FamilyGroupDetailScreenLoadingPreview() {
    SydaBexTheme(content = loadingPreviewContent)
}
