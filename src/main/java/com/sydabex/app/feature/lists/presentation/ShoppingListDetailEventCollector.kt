/*
 * Collects the detail screen's one-off events. A message shows as a snackbar, and a completed
 * deletion runs the onDeleted callback.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

/** Shows messages as snackbars and reports a completed deletion. */
internal class ShoppingListDetailEventCollector(
    private val snackbarHostState: SnackbarHostState,
    private val onDeleted: () -> Unit,
) : FlowCollector<ShoppingListDetailEvent> {
    override suspend fun emit(event: ShoppingListDetailEvent) {
        // showSnackbar suspends until the snackbar is dismissed, so the next event isn't collected
        // until then.
        when (event) {
            is ShoppingListDetailEvent.ShowMessage -> snackbarHostState.showSnackbar(event.text)
            is ShoppingListDetailEvent.Deleted -> onDeleted()
        }
    }
}
