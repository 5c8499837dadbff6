/*
 * Collects Bolge51Event values and shows a snackbar with the text of each ShowMessage.
 */
package com.sydabex.app.feature.bolge51.presentation

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarEventCollector(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<Bolge51Event> {
    override suspend fun emit(value: Bolge51Event) {
        when (value) {
            is Bolge51Event.ShowMessage -> snackbarHostState.showSnackbar(value.text)
        }
    }
}
