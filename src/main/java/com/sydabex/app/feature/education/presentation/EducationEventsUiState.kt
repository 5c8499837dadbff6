/*
 * Immutable screen state for an education events list, holding load status, fetched events, error
 * text and an add-event form.
 */
package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.EducationEventDto

/**
 * Defaults describe the first render: loading, nothing fetched, dialog closed and fields blank.
 */
data class EducationEventsUiState(
    val isLoading: Boolean = true,
    val events: List<EducationEventDto> = emptyList(),
    val errorMessage: String? = null,
    val isAddDialogOpen: Boolean = false,
    val name: String = "",
    val location: String = "",
    val eventAt: String = "",
    val note: String = "",
    val isSaving: Boolean = false
)
