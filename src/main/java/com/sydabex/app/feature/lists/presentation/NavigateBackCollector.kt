/*
 * Turns a stream of edit events into navigation: each emitted Saved event calls the back callback
 * once.
 */
package com.sydabex.app.feature.lists.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class NavigateBackCollector(
    private val onNavigateBack: () -> Unit,
) : FlowCollector<EditShoppingListItemEvent> {
    override suspend fun emit(value: EditShoppingListItemEvent) {
        when (value) {
            is EditShoppingListItemEvent.Saved -> {
                onNavigateBack()
            }
        }
    }
}
