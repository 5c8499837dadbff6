package com.sydabex.app.feature.health.presentation

/**
 * Private, so usable only inside this file.
 */
private enum class MedicationStatus {
    UPCOMING,
    ACTIVE,
    COMPLETED
}
