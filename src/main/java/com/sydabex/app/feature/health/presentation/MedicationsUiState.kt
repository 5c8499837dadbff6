/*
 * Immutable screen state that pairs a loaded medication list and its loading and error status with
 * the fields of an add-medication form and its saving flag.
 */
package com.sydabex.app.feature.health.presentation

import com.sydabex.app.feature.health.data.MedicationDto

/**
 * Defaults give the starting state: loading, no medications or error, dialog closed, and blank
 * form text.
 */
data class MedicationsUiState(
    val isLoading: Boolean = true,
    val medications: List<MedicationDto> = emptyList(),
    val errorMessage: String? = null,
    val isAddDialogOpen: Boolean = false,
    val name: String = "",
    val frequency: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val note: String = "",
    val remindAtMedicationTime: Boolean = false,
    val isSaving: Boolean = false
)
