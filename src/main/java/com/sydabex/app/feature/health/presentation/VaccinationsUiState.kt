/*
 * Immutable screen state for a vaccination list, combining loading and error status with the add
 * dialog's draft form fields.
 */
package com.sydabex.app.feature.health.presentation

import com.sydabex.app.feature.health.data.VaccinationDto

/**
 * The defaults describe the first screen: loading, with no records, no error, the dialog closed
 * and an empty form.
 */
data class VaccinationsUiState(
    val isLoading: Boolean = true,
    val vaccinations: List<VaccinationDto> = emptyList(),
    val errorMessage: String? = null,
    val isAddDialogOpen: Boolean = false,
    val name: String = "",
    val vaccinationDate: String = "",
    val note: String = "",
    val isSaving: Boolean = false
)
