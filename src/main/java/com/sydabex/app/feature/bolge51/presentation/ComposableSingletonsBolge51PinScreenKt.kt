/*
 * Holds three composable lambdas, one per Bolge51PinMode (VERIFY, SETUP, WAITING_FOR_PIN), that
 * each render Bolge51PinScreenContent with an otherwise default Bolge51PinUiState, so every mode
 * can be previewed alone.
 */
package com.sydabex.app.feature.bolge51.presentation

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBolge51PinScreenKt {
    val ContentVerifyPreview: @Composable () -> Unit = {
        Bolge51PinScreenContent(uiState = Bolge51PinUiState(Bolge51PinMode.VERIFY))
    }

    val ContentSetupPreview: @Composable () -> Unit = {
        Bolge51PinScreenContent(uiState = Bolge51PinUiState(Bolge51PinMode.SETUP))
    }

    val ContentWaitingPreview: @Composable () -> Unit = {
        Bolge51PinScreenContent(uiState = Bolge51PinUiState(Bolge51PinMode.WAITING_FOR_PIN))
    }
}
