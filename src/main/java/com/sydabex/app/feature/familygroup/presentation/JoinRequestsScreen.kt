/*
 * Shows a family group's join requests and lets the user approve or reject each one.
 * JoinRequestsScreen gets the view model from Hilt, collects its UI state and one-off events, and
 * wraps everything in a scaffold with a back button and a snackbar host. The stateless
 * JoinRequestsScreenContent draws only from the state it is given and sends user choices back as
 * JoinRequestsAction values through onAction, which is wired to viewModel::onAction. The previews
 * call the content function directly with hand-built state, so they need no view model.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.feature.familygroup.data.MemberDto

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JoinRequestsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: JoinRequestsViewModel = hiltViewModel(),
) {
    // Each new state emitted by the view model recomposes the screen, and the content below
    // redraws from it.
    val state by viewModel.uiState.collectAsState()
    // remember keeps the same host across recompositions, so a snackbar that is showing is not
    // lost when state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // The Unit key starts this collector once when the screen enters composition and does not
    // restart it on recomposition. The when expression has no else branch, so adding a new event
    // subtype will not compile until it is handled here.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            val message = when (event) {
                is JoinRequestsEvent.ShowMessage -> event.text
            }
            // showSnackbar suspends until the snackbar is dismissed or times out, so queued events
            // are shown one at a time instead of overlapping.
            snackbarHostState.showSnackbar(message)
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Katılım talepleri",
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = onNavigateBack,
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Geri",
                        )
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        JoinRequestsScreenContent(
            uiState = state,
            onAction = viewModel::onAction,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

/**
 * The default no-op onAction lets previews leave out the callback. The modifier, which carries the
 * scaffold padding, goes to whichever branch is drawn.
 */
@Composable
internal fun JoinRequestsScreenContent(
    modifier: Modifier = Modifier,
    uiState: JoinRequestsUiState,
    onAction: (JoinRequestsAction) -> Unit = {},
) {
    // Branch order matters: loading beats everything. An error replaces the screen only when there
    // is no data, so an error message with two loaded requests still shows the list.
    when {
        uiState.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())
        uiState.errorMessage != null && uiState.requests.isEmpty() -> ErrorState(
            message = uiState.errorMessage,
            onRetry = { onAction(JoinRequestsAction.Load) },
            modifier = modifier,
        )
        else -> Column(
            modifier = modifier
                .fillMaxSize()
                .padding(24.dp),
        ) {
            // This branch covers no requests and either no error, or an error that only occurs
            // together with an empty list, which has already been handled above.
            if (uiState.requests.isEmpty()) {
                EmptyState(
                    message = "Onay bekleyen katılım talebi yok.",
                    modifier = Modifier.fillMaxSize(),
                    icon = Icons.Filled.MailOutline,
                )
            } else {
                LazyColumn {
                    // The userId keys keep each card's identity stable when an approved or
                    // rejected item leaves the list. Lazy list keys must be unique, so two
                    // requests with the same userId are not allowed here.
                    items(
                        items = uiState.requests,
                        key = { it.userId },
                    ) { request ->
                        JoinRequestCard(
                            request = request,
                            onApprove = { onAction(JoinRequestsAction.Approve(request.userId)) },
                            onReject = { onAction(JoinRequestsAction.Reject(request.userId)) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview of the list branch with a single request built by hand.
 */
@Preview(showBackground = true)
@Composable
private fun JoinRequestsScreenPreview() {
    SydaBexTheme {
        JoinRequestsScreenContent(
            uiState = JoinRequestsUiState(
                isLoading = false,
                requests = listOf(
                    MemberDto(
                        userId = "user-1",
                        displayName = "Deniz Kaya",
                        avatarUrl = null,
                        role = "MEMBER",
                        status = "PENDING",
                        joinedAt = "2026-07-05T10:00:00Z",
                    )
                ),
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun JoinRequestsScreenEmptyPreview() {
    SydaBexTheme {
        // Leaving requests at its default shows the empty-state branch.
        JoinRequestsScreenContent(uiState = JoinRequestsUiState(isLoading = false))
    }
}
