/*
 * Shows each ShowMessage event's text as a snackbar; because emit suspends in showSnackbar, the
 * flow's next event waits until the current snackbar is dismissed or times out.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarEventCollector(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<HomeworkEvent> {
    override suspend fun emit(value: HomeworkEvent) {
        when (value) {
            is HomeworkEvent.ShowMessage -> snackbarHostState.showSnackbar(value.text)
        }
    }
}
