/*
 * Immutable hub screen state; it starts out loading, with no groups and no error.
 */
package com.sydabex.app.feature.familygroup.presentation

import com.sydabex.app.feature.familygroup.data.FamilyGroupDto

data class FamilyGroupHubUiState(
    val isLoading: Boolean = true,
    val groups: List<FamilyGroupDto> = emptyList(),
    val errorMessage: String? = null,
)
