/*
 * Screen state for listing imaging records and for the add form, which starts out loading with
 * type MR and reminder offset NONE preselected.
 */
package com.sydabex.app.feature.health.presentation

import com.sydabex.app.feature.health.data.ImagingRecordDto

data class ImagingUiState(
    val isLoading: Boolean = true,
    val records: List<ImagingRecordDto> = emptyList(),
    val errorMessage: String? = null,
    val isAddDialogOpen: Boolean = false,
    val type: String = "MR",
    val imagingDate: String = "",
    val hospital: String = "",
    val note: String = "",
    val reminderOffset: String = "NONE",
    val isSaving: Boolean = false
)
