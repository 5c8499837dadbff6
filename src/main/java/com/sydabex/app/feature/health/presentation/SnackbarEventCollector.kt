/*
 * Collects appointments events and shows each ShowMessage text in the snackbar host. Because emit
 * suspends while showSnackbar runs, the next event waits until the current snackbar is dismissed.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

private class SnackbarEventCollector(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<AppointmentsEvent> {
    override suspend fun emit(value: AppointmentsEvent) {
        when (value) {
            is AppointmentsEvent.ShowMessage -> snackbarHostState.showSnackbar(value.text)
        }
    }
}
