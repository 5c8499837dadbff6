/*
 * Immutable state for the calendar screen. It starts out loading, with no items and no error, the
 * add dialog hidden, empty form text fields and the reminder offset set to NONE.
 */
package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.SchoolCalendarEventDto

data class SchoolCalendarUiState(
    val isLoading: Boolean = true,
    val items: List<SchoolCalendarEventDto> = emptyList(),
    val errorMessage: String? = null,
    val showAddDialog: Boolean = false,
    val title: String = "",
    val eventAt: String = "",
    val description: String = "",
    val reminderOffset: String = "NONE",
    val isSaving: Boolean = false,
)
