/*
 * Shows the notification package choices as selectable cards and sends the user's pick to
 * NotificationPackageViewModel. NotificationPackageScreen collects uiState and the events flow,
 * shows each ShowMessage in a snackbar, and passes the state and viewModel::onAction to the
 * stateless NotificationPackageScreenContent. That content picks one of three views in priority
 * order: a loading indicator, an error with a retry that sends Load, or the list of
 * NOTIFICATION_STYLES. In the list, a tap on a card sends Select with that style's value.
 */
package com.sydabex.app.feature.user.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator

/**
 * Wires the view model's state and snackbar messages to the stateless content.
 */
@Composable
fun NotificationPackageScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: NotificationPackageViewModel = hiltViewModel()
) {
    // The screen recomposes on each new state, and selection, saving and error all come from this
    // one value.
    val state by viewModel.uiState.collectAsState()
    // remember keeps one host for the life of the composition, so a snackbar already showing is
    // not lost on recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so the collection starts once and survives recomposition.
    LaunchedEffect(Unit) {
        // showSnackbar suspends until the snackbar is dismissed, so later messages wait in the
        // flow and are shown one after another.
        viewModel.events.collect { event ->
            when (event) {
                is NotificationPackageEvent.ShowMessage -> snackbarHostState.showSnackbar(event.text)
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Bildirim paketi") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Geri"
                        )
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        NotificationPackageScreenContent(
            modifier = Modifier.padding(innerPadding),
            uiState = state,
            onAction = viewModel::onAction
        )
    }
}

/**
 * One card per style, in NOTIFICATION_STYLES order; the selected package's radio button is on.
 */
@Composable
internal fun NotificationPackageScreenContent(
    modifier: Modifier = Modifier,
    uiState: NotificationPackageUiState,
    onAction: (NotificationPackageAction) -> Unit = {}
) {
    // Branch order matters: while isLoading is true no error is shown, and the list appears only
    // when neither loading nor an error holds.
    when {
        uiState.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())
        // Retry reuses the Load action, and clearing errorMessage is left to the view model.
        uiState.errorMessage != null -> ErrorState(
            message = uiState.errorMessage,
            modifier = modifier,
            onRetry = { onAction(NotificationPackageAction.Load) }
        )

        else -> LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The style's value serves both as the item key and as the value compared with
            // selectedPackage, so values must be unique in NOTIFICATION_STYLES. If selectedPackage
            // matches none of them, no card is marked selected.
            items(NOTIFICATION_STYLES, key = { it.value }) { style ->
                NotificationStyleCard(
                    style = style,
                    selected = style.value == uiState.selectedPackage,
                    // Locked while a save runs, so a second choice cannot overtake the first.
                    enabled = !uiState.isSaving,
                    onSelect = { onAction(NotificationPackageAction.Select(style.value)) }
                )
            }
        }
    }
}

/**
 * Shows one style: a radio row with the label, then the description, then each example line under
 * a fixed heading.
 */
@Composable
private fun NotificationStyleCard(
    style: NotificationStyle,
    selected: Boolean,
    enabled: Boolean,
    onSelect: () -> Unit
) {
    // selectable makes the whole card a single radio-button target for clicks and accessibility,
    // and the card ignores taps when enabled is false. The selected card also switches to the
    // primary container color, so the choice shows even apart from the radio button.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = onSelect),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) MaterialTheme.colorScheme.primaryContainer
            else MaterialTheme.colorScheme.surfaceContainerLow
        )
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The whole card takes the click, so the radio button itself has none.
                RadioButton(selected = selected, onClick = null, enabled = enabled)
                Text(
                    text = style.label,
                    modifier = Modifier.padding(start = 12.dp),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Text(
                text = style.description,
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Text(
                text = "Örnek bildirimler",
                modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                style = MaterialTheme.typography.labelLarge
            )
            // Examples are listed in their given order, and an empty list leaves the heading above
            // with nothing under it.
            style.examples.forEach { example ->
                Text(
                    text = example,
                    modifier = Modifier.padding(top = 2.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
