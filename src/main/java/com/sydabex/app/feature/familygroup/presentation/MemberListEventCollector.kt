/*
 * Shows each emitted MemberListEvent as a snackbar, with ShowMessage displaying its text.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.flow.FlowCollector

internal class MemberListEventCollector(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<MemberListEvent> {
    /**
     * showSnackbar suspends until the snackbar is dismissed, so messages are shown one after
     * another.
     */
    override suspend fun emit(value: MemberListEvent) {
        when (value) {
            is MemberListEvent.ShowMessage -> snackbarHostState.showSnackbar(value.text)
        }
    }
}
