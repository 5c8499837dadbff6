/*
 * Collects one-off detail events. A message shows a snackbar, and because showSnackbar suspends
 * until the snackbar is dismissed, later events wait. A deletion calls the supplied onDeleted
 * callback.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyGroupDetailCollector(
    private val snackbarHostState: SnackbarHostState,
    private val onDeleted: () -> Unit,
) : FlowCollector<FamilyGroupDetailEvent> {
    override suspend fun emit(event: FamilyGroupDetailEvent) {
        when (event) {
            is FamilyGroupDetailEvent.ShowMessage -> snackbarHostState.showSnackbar(event.text)
            FamilyGroupDetailEvent.Deleted -> onDeleted()
        }
    }
}
