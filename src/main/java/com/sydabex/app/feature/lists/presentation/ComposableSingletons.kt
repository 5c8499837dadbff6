/*
 * Keeps the detail screen's icons, labels, dialog texts and previews as values of one object, so
 * each composable lambda is built once and reused rather than recreated at every call site. Icons
 * carry content descriptions for screen readers. Button labels take a RowScope receiver to fit
 * Material3 button content slots. Previews render ShoppingListDetailScreenContent with hand-built
 * ShoppingListDetailUiState values.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the shopping list detail screen.
internal object ComposableSingletons {
    /**
     * The auto-mirrored arrow flips direction in right-to-left layouts.
     */
    val BackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Geri",
        )
    }
    /**
     * Uses the same Edit vector as EditProductIcon, so only the content description tells the two
     * apart for accessibility.
     */
    val EditListIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = "Listeyi düzenle",
        )
    }
    /**
     * Shares the Delete vector with DeleteProductIcon and differs only in its content description.
     */
    val DeleteListIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = "Listeyi sil",
        )
    }
    val AddProductIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "Ürün ekle",
        )
    }

    // ── Button labels ───────────────────────────────────────────────────
    val CheckoutButtonText: @Composable RowScope.() -> Unit = {
        Text("Alışverişi Tamamla")
    }
    /**
     * The RowScope receiver matches the content parameter type of Material3 buttons, so this
     * lambda can be passed directly.
     */
    val DeleteButtonText: @Composable RowScope.() -> Unit = {
        Text("Sil")
    }
    val CancelButtonText: @Composable RowScope.() -> Unit = {
        Text("Vazgeç")
    }

    // ── Delete list dialog title/text ───────────────────────────────────
    val DeleteListText: @Composable () -> Unit = {
        Text("Listeyi Sil")
    }
    /**
     * Has no RowScope receiver, so it fits plain content slots rather than button content.
     */
    val DeleteListConfirmText: @Composable () -> Unit = {
        Text("Bu alışveriş listesini silmek istediğinizden emin misiniz?")
    }

    // ── Product row icons ───────────────────────────────────────────────
    val EditProductIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = "Ürünü düzenle",
        )
    }
    val DeleteProductIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = "Ürünü sil",
        )
    }

    // ── Preview content ─────────────────────────────────────────────────
    val ContentPreview: @Composable () -> Unit = {
        ShoppingListDetailScreenContent(
            uiState = ShoppingListDetailUiState(
                isLoading = false,
                list = sampleList,
            ),
        )
    }
    /**
     * Copies sampleList with items replaced by an empty list, so it shows the list with no
     * products, while ContentPreview shows every sample item.
     */
    val ContentWithListPreview: @Composable () -> Unit = {
        ShoppingListDetailScreenContent(
            uiState = ShoppingListDetailUiState(
                isLoading = false,
                list = sampleList.copy(items = emptyList()),
            ),
        )
    }
    /**
     * Only isLoading is set, so list keeps whatever default ShoppingListDetailUiState gives it.
     */
    val ContentLoadingPreview: @Composable () -> Unit = {
        ShoppingListDetailScreenContent(
            uiState = ShoppingListDetailUiState(isLoading = true),
        )
    }
}
