package com.sydabex.app.feature.health.presentation

/**
 * One-shot messages, sent through a channel so each is shown once.
 */
sealed interface AppointmentsEvent {
    data class ShowMessage(val text: String) : AppointmentsEvent
}
