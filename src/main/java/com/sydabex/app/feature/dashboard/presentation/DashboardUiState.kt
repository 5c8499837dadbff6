/*
 * Dashboard state, which starts in loading with no group name and no error.
 */
package com.sydabex.app.feature.dashboard.presentation

data class DashboardUiState(
    val isLoading: Boolean = true,
    val familyGroupName: String? = null,
    val errorMessage: String? = null,
)
