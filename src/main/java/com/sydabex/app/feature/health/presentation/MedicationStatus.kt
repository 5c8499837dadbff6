package com.sydabex.app.feature.health.presentation

/**
 * Internal, so the medications screen can group its records by it.
 */
internal enum class MedicationStatus {
    UPCOMING,
    ACTIVE,
    COMPLETED
}
