/*
 * Holds one flag that decides whether the home screen shows the Bolge51 card.
 */
package com.sydabex.app.feature.health.presentation

data class HealthHomeUiState(val showBolge51Card: Boolean = false)
