/*
 * Lists a family's members and lets the view model carry out actions on them, with a confirmation
 * dialog before a member is removed. The stateful screen collects uiState, passes view-model
 * events to MemberListEventCollector together with its snackbar host, and sends every action
 * straight to MemberListViewModel. The private content shows a spinner, an error with a retry
 * button, or a lazy list of MemberRow items keyed by userId. The remove dialog is drawn whenever
 * memberIdPendingRemoval is non-null, so opening and closing it is only a state change.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator

/** Aile üyeleri ekranı; yönetici rol, Private Access ve üye çıkarma işlemlerini buradan yapar. */
@Composable
internal fun MemberListScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: MemberListViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    // remember keeps one host across recompositions, and the collector and the Scaffold both get
    // this same instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so events are collected once while the screen is in composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect(MemberListEventCollector(snackbarHostState))
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Aile Üyeleri") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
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
        MemberListScreenContent(
            uiState = state,
            onAction = viewModel::onAction,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

@Composable
private fun MemberListScreenContent(
    modifier: Modifier = Modifier,
    uiState: MemberListUiState,
    onAction: (MemberListAction) -> Unit,
) {
    when {
        // isLoading is checked before error, so an error still set during a reload is not shown.
        uiState.isLoading -> LoadingIndicator(modifier = modifier.fillMaxSize())
        uiState.error != null -> ErrorState(
            message = uiState.error,
            modifier = modifier,
            onRetry = { onAction(MemberListAction.Load) },
        )
        else -> LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
        ) {
            // Keying by userId keeps each row's state with its member when the list is reordered
            // or shrinks. Lazy keys must be unique, so two members with the same userId are not
            // allowed. Every row gets the same isOwner and onAction.
            items(uiState.members, key = { it.userId }) { member ->
                MemberRow(member, uiState.isOwner, onAction)
            }
        }
    }
    // The dialog names no member; ConfirmRemove acts on the one RequestRemove picked.
    if (uiState.memberIdPendingRemoval != null) {
        // Drawn after the when block, so the dialog sits over any of the three states. Both
        // dismissing it and the cancel button send DismissRemoveConfirm.
        AlertDialog(
            onDismissRequest = { onAction(MemberListAction.DismissRemoveConfirm) },
            title = { Text("Üyeyi Çıkar") },
            text = { Text("Bu üyeyi aileden çıkarmak istediğinizden emin misiniz?") },
            confirmButton = {
                TextButton(onClick = { onAction(MemberListAction.ConfirmRemove) }) { Text("Çıkar") }
            },
            dismissButton = {
                TextButton(onClick = { onAction(MemberListAction.DismissRemoveConfirm) }) { Text("Vazgeç") }
            },
        )
    }
}
