/*
 * Shows a summary before the user completes a shopping list. CompleteShoppingScreen gets its view
 * model through Hilt, collects its uiState flow and wraps the stateless
 * CompleteShoppingScreenContent in a scaffold with a back-arrow top bar. The content picks a
 * loading, error or summary view from the state. The summary's button calls the caller's
 * onContinueToTotalAmount callback directly, so the view model supplies state only and the caller
 * handles navigation. The preview renders only the content with a fixed state, so it needs no view
 * model.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CompleteShoppingScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onContinueToTotalAmount: () -> Unit,
    viewModel: CompleteShoppingViewModel = hiltViewModel()
) {
    // Delegating with by reads the latest collected value, so each new emission from uiState
    // recomposes the screen with fresh state.
    val state by viewModel.uiState.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = "Alışverişi Tamamla") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Geri"
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        CompleteShoppingScreenContent(
            modifier = Modifier.padding(paddingValues),
            uiState = state,
            onContinue = onContinueToTotalAmount
        )
    }
}

@Composable
internal fun CompleteShoppingScreenContent(
    modifier: Modifier = Modifier,
    uiState: CompleteShoppingUiState,
    onContinue: () -> Unit = {}
) {
    // Branch order matters: a state with both isLoading set and an errorMessage shows the spinner,
    // and the summary appears only when neither applies.
    when {
        uiState.isLoading -> {
            LoadingIndicator(modifier = modifier.fillMaxSize())
        }

        uiState.errorMessage != null -> {
            ErrorState(message = uiState.errorMessage, modifier = modifier)
        }

        else -> {
            // The 24dp padding is added after the scaffold padding already in the modifier, so the
            // inset adds to the top-bar offset.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = uiState.listTitle,
                    style = MaterialTheme.typography.headlineSmall
                )

                Text(
                    text = "Tamamlanan ürün: ${uiState.completedItemCount}",
                    modifier = Modifier.padding(top = 16.dp),
                    style = MaterialTheme.typography.bodyLarge
                )

                Text(
                    text = "Tamamlanmayan ürün: ${uiState.remainingItemCount}",
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodyLarge
                )

                // This screen only tells the user that unfinished items stay on the list; it
                // changes no list data itself.
                Text(
                    text = "Tamamlanmayan ürünler listede kalmaya devam edecek.",
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )

                // The content's onContinue defaults to a no-op, so the button does nothing in the
                // preview.
                Button(
                    onClick = onContinue,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                ) {
                    Text(text = "Toplam Tutara Geç")
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CompleteShoppingScreenPreview() {
    SydaBexTheme {
        // With completedItemCount 3 and remainingItemCount 2, the counts render as "Tamamlanan
        // ürün: 3" and "Tamamlanmayan ürün: 2", and isLoading false keeps the spinner branch from
        // being chosen.
        CompleteShoppingScreenContent(
            uiState = CompleteShoppingUiState(
                isLoading = false,
                listTitle = "Akşam Yemeği Listesi",
                completedItemCount = 3,
                remainingItemCount = 2
            )
        )
    }
}
