/*
 * Shows one shopping list and its items. ShoppingListDetailScreen binds
 * ShoppingListDetailViewModel: it collects uiState and sends Load each time it enters composition.
 * It feeds view model events to a ShoppingListDetailEventCollector built with the snackbar host
 * and onListDeleted, and passes actions through a ShoppingListDetailActionHandler.
 * ShoppingListDetailScreenContent holds no state: it derives isActive from the list's status, and
 * from that and isOwner decides which of the edit, delete, add, tick and checkout controls appear.
 * It raises the delete dialog from uiState.showDeleteConfirm, and OpenDeleteConfirm, ConfirmDelete
 * and DismissDeleteConfirm all go through onAction.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.feature.lists.data.ShoppingListDto
import com.sydabex.app.feature.lists.data.ShoppingListItemDto

@Composable
fun ShoppingListDetailScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onNavigateToEditList: () -> Unit,
    onNavigateToAddItem: () -> Unit,
    onNavigateToEditItem: (listId: String, itemId: String) -> Unit,
    onNavigateToCompleteShopping: () -> Unit,
    onListDeleted: () -> Unit,
    viewModel: ShoppingListDetailViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    // Remembered once and shared by the event collector and the Scaffold's SnackbarHost, so
    // messages appear on this screen's host.
    val snackbarHostState = remember { SnackbarHostState() }

    // The view model outlives this screen while edit, add or complete screens are on top, so the
    // list is loaded again whenever the screen comes back.
    LaunchedEffect(Unit) { viewModel.onAction(ShoppingListDetailAction.Load) }
    // Runs as its own coroutine beside the Load effect and keeps collecting as long as the screen
    // stays composed.
    LaunchedEffect(Unit) {
        viewModel.events.collect(ShoppingListDetailEventCollector(snackbarHostState, onListDeleted))
    }

    // Keyed on viewModel, so the same handler object is passed on every recomposition; only a new
    // view model makes a new one.
    ShoppingListDetailScreenContent(
        modifier = modifier,
        uiState = uiState,
        snackbarHostState = snackbarHostState,
        onNavigateBack = onNavigateBack,
        onNavigateToEditList = onNavigateToEditList,
        onNavigateToAddItem = onNavigateToAddItem,
        onNavigateToEditItem = onNavigateToEditItem,
        onNavigateToCompleteShopping = onNavigateToCompleteShopping,
        onAction = remember(viewModel) { ShoppingListDetailActionHandler(viewModel) },
    )
}

/**
 * The defaults let the previews call it with a uiState alone.
 */
@Composable
fun ShoppingListDetailScreenContent(
    modifier: Modifier = Modifier,
    uiState: ShoppingListDetailUiState,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onNavigateBack: () -> Unit = {},
    onNavigateToEditList: () -> Unit = {},
    onNavigateToAddItem: () -> Unit = {},
    onNavigateToEditItem: (listId: String, itemId: String) -> Unit = { _, _ -> },
    onNavigateToCompleteShopping: () -> Unit = {},
    onAction: (ShoppingListDetailAction) -> Unit = {},
) {
    // A null list means nothing is loaded yet or the load failed. isActive below is then false,
    // since null?.status never equals "ACTIVE".
    val list = uiState.list
    // Items can be ticked, edited, added or deleted only while the list is still active.
    val isActive = list?.status == "ACTIVE"

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(list?.title.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = ComposableSingletons.BackIcon)
                },
                actions = {
                    // Only the family group's owner may rename or delete the list.
                    if (uiState.isOwner && list != null) {
                        // Editing the list navigates directly, while delete only sends
                        // OpenDeleteConfirm, so the dialog's visibility stays in uiState.
                        IconButton(onClick = onNavigateToEditList, content = ComposableSingletons.EditListIcon)
                        IconButton(
                            onClick = { onAction(ShoppingListDetailAction.OpenDeleteConfirm) },
                            content = ComposableSingletons.DeleteListIcon,
                        )
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            if (isActive) {
                // While the list is still null, isActive is false, so no add button shows during
                // loading or after a failed load.
                FloatingActionButton(onClick = onNavigateToAddItem, content = ComposableSingletons.AddProductIcon)
            }
        },
    ) { paddingValues ->
        val errorMessage = uiState.errorMessage
        // A reload after ticking or deleting an item keeps the current list on screen.
        when {
            // The error screen shows only when no list is held. If a list is loaded and a reload
            // then fails with errorMessage set, the list stays and no error is drawn in the body.
            list == null && errorMessage != null -> ErrorState(
                message = errorMessage,
                modifier = Modifier.padding(paddingValues),
                onRetry = { onAction(ShoppingListDetailAction.Load) },
            )
            // No list and no error gives the spinner; uiState.isLoading is not read here.
            list == null -> LoadingIndicator(modifier = Modifier.padding(paddingValues))
            else -> Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                if (list.items.isEmpty()) {
                    // weight(1f) keeps the checkout button or the total pinned below the message.
                    EmptyState(
                        message = "Listede henüz ürün yok.",
                        modifier = Modifier.weight(1f),
                        icon = Icons.Filled.ShoppingCart,
                    )
                } else {
                    // The edit callback takes both ids from the item itself, using
                    // item.shoppingListId rather than list.id. The returned content is called
                    // below with the item scope and an index.
                    val itemContent = ShoppingListItemContent(list.items, isActive, onAction) { item ->
                        onNavigateToEditItem(item.shoppingListId, item.id)
                    }
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // Count, key and content type all read list.items, so the providers index
                        // the same list the count was taken from.
                        items(
                            count = list.items.size,
                            key = ShoppingListItemKeyProvider(ShoppingListItemIdGetter, list.items),
                            contentType = ShoppingListItemContentTypeProvider(ShoppingListNullContentType, list.items),
                        ) { index -> itemContent(this, index) }
                    }
                }
                // Active lists get the checkout button; any other status shows the total line
                // instead.
                if (isActive) {
                    Button(
                        onClick = onNavigateToCompleteShopping,
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        content = ComposableSingletons.CheckoutButtonText,
                    )
                } else {
                    // A null totalAmount prints as nothing: "245.50" gives the text ending in
                    // "245.50 ₺", while null leaves just the space and the ₺ sign.
                    Text(
                        text = "Alışveriş tamamlandı. Toplam tutar: ${list.totalAmount.orEmpty()} ₺",
                        modifier = Modifier.padding(16.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }

    // Drawn after the Scaffold and driven only by state; tapping outside and the cancel button
    // both send DismissDeleteConfirm.
    if (uiState.showDeleteConfirm) {
        // Confirm is disabled while uiState.isDeleting, so no second ConfirmDelete can be sent
        // during a running delete.
        AlertDialog(
            onDismissRequest = { onAction(ShoppingListDetailAction.DismissDeleteConfirm) },
            confirmButton = {
                TextButton(
                    onClick = { onAction(ShoppingListDetailAction.ConfirmDelete) },
                    enabled = !uiState.isDeleting,
                    content = ComposableSingletons.DeleteButtonText,
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { onAction(ShoppingListDetailAction.DismissDeleteConfirm) },
                    content = ComposableSingletons.CancelButtonText,
                )
            },
            title = ComposableSingletons.DeleteListText,
            text = ComposableSingletons.DeleteListConfirmText,
        )
    }
}

/**
 * Shared with the lists preview; it holds one bought item and one open item. status and
 * totalAmount are not passed, so they take ShoppingListDto's defaults.
 */
internal val sampleList = ShoppingListDto(
    id = "l1",
    familyGroupId = "fg1",
    title = "Haftalık Market",
    createdBy = "u1",
    createdAt = "2026-07-23T09:00:00Z",
    updatedAt = "2026-07-23T09:00:00Z",
    items = listOf(
        ShoppingListItemDto(
            id = "i1",
            shoppingListId = "l1",
            name = "Süt",
            quantity = "2",
            unit = "litre",
            category = "MARKET",
            note = null,
            completed = true,
            completedBy = "u1",
            completedAt = "2026-07-23T10:00:00Z",
            createdAt = "2026-07-23T09:00:00Z",
        ),
        ShoppingListItemDto(
            id = "i2",
            shoppingListId = "l1",
            name = "Elma",
            quantity = "1",
            unit = "kg",
            category = "MANAV",
            note = "Yeşil olsun",
            completed = false,
            completedBy = null,
            completedAt = null,
            createdAt = "2026-07-23T09:00:00Z",
        ),
    ),
)

/**
 * Each preview wraps a ComposableSingletons preview function in SydaBexTheme.
 */
@Preview(showBackground = true)
@Composable
private fun ShoppingListDetailScreenPreview() {
    SydaBexTheme { ComposableSingletons.ContentPreview() }
}

@Preview(showBackground = true)
@Composable
private fun ShoppingListDetailScreenEmptyPreview() {
    SydaBexTheme { ComposableSingletons.ContentWithListPreview() }
}

@Preview(showBackground = true)
@Composable
private fun ShoppingListDetailScreenLoadingPreview() {
    SydaBexTheme { ComposableSingletons.ContentLoadingPreview() }
}
