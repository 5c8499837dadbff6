package com.sydabex.app.feature.health.presentation

/**
 * One-shot messages, sent through a channel so each is shown once.
 */
sealed interface LabTestsEvent {
    data class ShowMessage(val text: String) : LabTestsEvent
}
