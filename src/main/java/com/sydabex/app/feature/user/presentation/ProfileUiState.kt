/*
 * One immutable snapshot of the profile screen, where isLoading starts true so the first render
 * shows loading.
 */
package com.sydabex.app.feature.user.presentation

data class ProfileUiState(
    val isLoading: Boolean = true,
    val email: String = "",
    val displayName: String = "",
    val avatarUrl: String? = null,
    val errorMessage: String? = null,
    val isSaving: Boolean = false,
)
