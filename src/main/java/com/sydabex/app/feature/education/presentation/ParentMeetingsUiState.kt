/*
 * Holds the meetings screen state: the loaded list, the loading and error flags, and the
 * add-dialog form fields with their saving flag. isLoading defaults to true, so a freshly created
 * state counts as loading.
 */
package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.ParentMeetingDto

data class ParentMeetingsUiState(
    val isLoading: Boolean = true,
    val items: List<ParentMeetingDto> = emptyList(),
    val error: String? = null,
    val showAddDialog: Boolean = false,
    val school: String = "",
    val teacher: String = "",
    val meetingAt: String = "",
    val note: String = "",
    val reminderOffset: String = "NONE",
    val isSaving: Boolean = false,
)
