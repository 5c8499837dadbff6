/*
 * Shows the family group's shopping lists. ListsScreen binds ListsViewModel: it collects uiState,
 * sends Load on entry and passes the view model's onAction down. ListsScreenContent holds no
 * state; it picks the spinner, error, empty message or list from the state and passes taps to the
 * navigation callbacks. The preview renders the content from sampleList, which is declared with
 * the detail screen.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * Defaults to a Hilt view model, and the navigation lambdas default to doing nothing; with no back
 * callback the top bar shows no back button.
 */
@Composable
fun ListsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: (() -> Unit)? = null,
    onNavigateToListDetail: (String) -> Unit = {},
    onNavigateToCreateShoppingList: () -> Unit = {},
    viewModel: ListsViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()

    // The view model outlives this screen while a list or the create screen is on top, so the
    // lists are loaded again whenever the screen comes back.
    LaunchedEffect(Unit) { viewModel.onAction(ListsAction.Load) }

    ListsScreenContent(
        modifier = modifier,
        uiState = uiState,
        onNavigateBack = onNavigateBack,
        onNavigateToListDetail = onNavigateToListDetail,
        onNavigateToCreateShoppingList = onNavigateToCreateShoppingList,
        onAction = viewModel::onAction,
    )
}

/**
 * Every parameter but uiState has a default, so the preview can render the content from a state
 * alone.
 */
@Composable
fun ListsScreenContent(
    modifier: Modifier = Modifier,
    uiState: ListsUiState,
    onNavigateBack: (() -> Unit)? = null,
    onNavigateToListDetail: (String) -> Unit = {},
    onNavigateToCreateShoppingList: () -> Unit = {},
    onAction: (ListsAction) -> Unit = {},
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Alışveriş Listeleri") },
                navigationIcon = {
                    // The back button appears only when a back callback is supplied; as a tab
                    // the screen has none.
                    if (onNavigateBack != null) {
                        IconButton(onClick = onNavigateBack, content = ComposableSingletons.BackIcon)
                    }
                },
            )
        },
        floatingActionButton = {
            // Only the family group's owner may create lists.
            if (uiState.isOwner) {
                // Creating a list is a direct navigation; no action reaches the view model.
                FloatingActionButton(onClick = onNavigateToCreateShoppingList) {
                    Icon(Icons.Filled.Add, contentDescription = "Yeni liste")
                }
            }
        },
    ) { paddingValues ->
        val errorMessage = uiState.errorMessage
        // Branch order decides what shows. isLoading with no lists gives the spinner even if an
        // error is set. isLoading with lists already loaded falls through, so a reload keeps them
        // visible. An error beats the empty message, so a failed first load offers retry rather
        // than the no-lists text.
        when {
            uiState.isLoading && uiState.lists.isEmpty() ->
                LoadingIndicator(modifier = Modifier.padding(paddingValues))
            errorMessage != null -> ErrorState(
                message = errorMessage,
                modifier = Modifier.padding(paddingValues),
                onRetry = { onAction(ListsAction.Load) },
            )
            uiState.lists.isEmpty() -> EmptyState(
                message = "Henüz bir alışveriş listesi yok.",
                modifier = Modifier.padding(paddingValues),
                icon = Icons.Filled.ShoppingCart,
            )
            else -> LazyColumn(modifier = Modifier.padding(paddingValues)) {
                // Ids must be unique, because LazyColumn rejects duplicate keys. Any status other
                // than "ACTIVE" is shown as completed.
                items(uiState.lists, key = { it.id }) { list ->
                    ListItem(
                        headlineContent = { Text(list.title) },
                        supportingContent = {
                            Text(if (list.status == "ACTIVE") "Aktif" else "Tamamlandı")
                        },
                        leadingContent = { Icon(Icons.Filled.ShoppingCart, contentDescription = null) },
                        modifier = Modifier.clickable { onNavigateToListDetail(list.id) },
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ListsScreenPreview() {
    SydaBexTheme {
        // isLoading is false, there is one list and isOwner is true, so the preview shows the list
        // row and the add button.
        ListsScreenContent(uiState = ListsUiState(isLoading = false, lists = listOf(sampleList), isOwner = true))
    }
}
