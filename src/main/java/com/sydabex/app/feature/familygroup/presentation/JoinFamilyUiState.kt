/*
 * Holds the join screen's typed code, progress flag, error text and request outcome.
 */
package com.sydabex.app.feature.familygroup.presentation

data class JoinFamilyUiState(
    val joinCode: String = "",
    val isJoining: Boolean = false,
    val errorMessage: String? = null,
    val requestSent: Boolean = false,
    val requestedFamilyGroupName: String = ""
)
