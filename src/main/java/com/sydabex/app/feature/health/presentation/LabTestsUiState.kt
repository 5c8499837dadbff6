/*
 * Holds one immutable snapshot of the lab test screen: list loading, error text, add-dialog
 * visibility and raw form inputs.
 */
package com.sydabex.app.feature.health.presentation

import com.sydabex.app.feature.health.data.LabTestDto

/**
 * Defaults describe the first frame, which starts loading with an empty list and reminder offset
 * "NONE".
 */
data class LabTestsUiState(
    val isLoading: Boolean = true,
    val labTests: List<LabTestDto> = emptyList(),
    val errorMessage: String? = null,
    val isAddDialogOpen: Boolean = false,
    val name: String = "",
    val testDate: String = "",
    val hospital: String = "",
    val note: String = "",
    val reminderOffset: String = "NONE",
    val isSaving: Boolean = false
)
