/*
 * Shows the user's family groups on one screen. The stateful entry point collects the view model's
 * UI state and one-off events, then hands the state to a stateless content composable. That
 * content draws either a loading indicator alone, or a title, an optional error row, the group
 * list or an empty message, and a create-or-join button. Opening a group's dashboard arrives as an
 * event from the view model, while the button calls its navigation callback directly. Previews
 * render the content with fixed states, so they need no view model.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.runtime.LaunchedEffect

import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.feature.familygroup.data.FamilyGroupDto

@Composable
fun FamilyGroupHubScreen(
    modifier: Modifier = Modifier,
    onNavigateToDashboard: (String) -> Unit,
    onNavigateToChoice: () -> Unit,
    viewModel: FamilyGroupHubViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen with each new uiState value the view model emits.
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, the effect starts once when the screen enters composition and is cancelled
    // when it leaves, so events are handled only while this screen is composed.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is FamilyGroupHubEvent.NavigateToDashboard -> onNavigateToDashboard(event.familyGroupId)
            }
        }
    }

    // Passing viewModel::onAction as a plain function keeps the content free of the view model,
    // which is what lets the previews call it with just a state.
    FamilyGroupHubScreenContent(
        modifier = modifier,
        uiState = state,
        onAction = viewModel::onAction,
        onNavigateToChoice = onNavigateToChoice,
    )
}

@Composable
internal fun FamilyGroupHubScreenContent(
    modifier: Modifier = Modifier,
    uiState: FamilyGroupHubUiState,
    onAction: (FamilyGroupHubAction) -> Unit = {},
    onNavigateToChoice: () -> Unit = {},
) {
    // The early return shows only the loading indicator while isLoading is true, hiding the title,
    // error, groups and button whatever values they hold.
    if (uiState.isLoading) {
        LoadingIndicator(modifier = modifier)
        return
    }

    // safeDrawing insets are applied before the 24 dp padding, so content clears system bars and
    // cutouts and then gets a further margin.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(24.dp),
    ) {
        Text(
            text = "Aile Gruplarım",
            style = MaterialTheme.typography.headlineSmall,
        )

        // The error row sits above the list rather than replacing it, so an error and a non-empty
        // group list can appear together.
        if (uiState.errorMessage != null) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error,
                    modifier = Modifier.padding(end = 8.dp),
                )
                Text(
                    text = uiState.errorMessage,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.error,
                )
            }
        }

        // Both branches take weight(1f) and fill the space left between header and button, which
        // keeps the button at the bottom of the column.
        if (uiState.groups.isEmpty()) {
            EmptyState(
                message = "Henüz bir Aile Grubunuz yok. Aşağıdan başlayın.",
                icon = Icons.Filled.Home,
                modifier = Modifier.weight(1f),
            )
        } else {
            LazyColumn(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(top = 12.dp),
            ) {
                // Each group id must be unique, because LazyColumn throws on duplicate keys. Stable
                // keys also keep each row's state attached to its group when the list is
                // reordered.
                items(uiState.groups, key = { it.id }) { group ->
                    FamilyGroupHubGroupItem(group = group, onAction = onAction)
                }
            }
        }

        // The button is reached for both empty and non-empty lists once loading is over.
        Button(
            onClick = onNavigateToChoice,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
        ) {
            Text(text = "Yeni Aile Grubu Oluştur veya Katıl")
        }
    }
}

/**
 * This preview and the next two pass a fixed FamilyGroupHubUiState and rely on the no-op defaults
 * for onAction and onNavigateToChoice, so taps do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun FamilyGroupHubScreenEmptyPreview() {
    SydaBexTheme {
        FamilyGroupHubScreenContent(
            uiState =
                FamilyGroupHubUiState(
                    isLoading = false,
                    groups = emptyList(),
                ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FamilyGroupHubScreenWithGroupsPreview() {
    SydaBexTheme {
        // The two sample groups use distinct ids g1 and g2, which the list's key rule requires.
        FamilyGroupHubScreenContent(
            uiState =
                FamilyGroupHubUiState(
                    isLoading = false,
                    groups =
                        listOf(
                            FamilyGroupDto(id = "g1", name = "Yılmaz Families", role = "OWNER", createdAt = "2026-07-01T10:00:00Z"),
                            FamilyGroupDto(id = "g2", name = "Kaya Bursa Kolu", role = "PARENT", createdAt = "2026-07-10T10:00:00Z"),
                        ),
                ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FamilyGroupHubScreenLoadingPreview() {
    SydaBexTheme {
        // Only isLoading is set, and because the content returns early, the other state fields
        // have no effect here.
        FamilyGroupHubScreenContent(
            uiState = FamilyGroupHubUiState(isLoading = true),
        )
    }
}
