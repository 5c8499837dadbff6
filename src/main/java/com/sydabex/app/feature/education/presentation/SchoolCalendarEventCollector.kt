/*
 * Shows each ShowMessage screen event as a snackbar with its text. Because showSnackbar suspends
 * until the snackbar goes away, the next event is not handled until then.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

internal class SchoolCalendarEventCollector(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<SchoolCalendarScreenEvent> {
    override suspend fun emit(value: SchoolCalendarScreenEvent) {
        when (value) {
            is SchoolCalendarScreenEvent.ShowMessage -> snackbarHostState.showSnackbar(value.text)
        }
    }
}
