/*
 * Collects AddShoppingListItemEvent values and calls onNavigateBack once for each Created event it
 * receives.
 */
package com.sydabex.app.feature.lists.presentation

import kotlinx.coroutines.flow.FlowCollector

private class NavigateBackOnCreatedCollector(
    private val onNavigateBack: () -> Unit,
) : FlowCollector<AddShoppingListItemEvent> {
    override suspend fun emit(value: AddShoppingListItemEvent) {
        when (value) {
            is AddShoppingListItemEvent.Created -> onNavigateBack()
        }
    }
}
