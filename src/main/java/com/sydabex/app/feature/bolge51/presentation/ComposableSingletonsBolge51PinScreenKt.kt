package com.sydabex.app.feature.bolge51.presentation

import androidx.compose.runtime.Composable

/**
 * Holds one fixed Bolge51PinScreenContent per Bolge51PinMode; each lambda is created once here and
 * reused on every reference.
 */
internal object ComposableSingletonsBolge51PinScreenKt {
    val `lambda$919286113`: @Composable () -> Unit = {
        Bolge51PinScreenContent(uiState = Bolge51PinUiState(Bolge51PinMode.VERIFY))
    }

    val `lambda$1639374925`: @Composable () -> Unit = {
        Bolge51PinScreenContent(uiState = Bolge51PinUiState(Bolge51PinMode.SETUP))
    }

    val `lambda$1647718173`: @Composable () -> Unit = {
        Bolge51PinScreenContent(uiState = Bolge51PinUiState(Bolge51PinMode.WAITING_FOR_PIN))
    }
}
