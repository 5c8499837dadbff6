/*
 * Collects screen events and shows each ShowMessage text as a snackbar.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

internal class ParentMeetingsEventCollector(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<ParentMeetingsEvent> {
    override suspend fun emit(value: ParentMeetingsEvent) {
        // showSnackbar suspends until the snackbar is dismissed, so later events wait their turn.
        when (value) {
        is ParentMeetingsEvent.ShowMessage -> snackbarHostState.showSnackbar(value.text)
        }
    }
}
