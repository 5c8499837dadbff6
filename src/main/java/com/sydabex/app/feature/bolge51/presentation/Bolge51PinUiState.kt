/*
 * Screen state for PIN entry: current mode, typed PIN, busy flag, error.
 */
package com.sydabex.app.feature.bolge51.presentation

data class Bolge51PinUiState(
    val mode: Bolge51PinMode = Bolge51PinMode.LOADING,
    val pin: String = "",
    val isSubmitting: Boolean = false,
    val errorMessage: String? = null,
)
