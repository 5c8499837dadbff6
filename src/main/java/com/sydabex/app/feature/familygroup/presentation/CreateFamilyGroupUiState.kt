/*
 * Form state for creating a family group: the typed name, a progress flag and error text.
 */
package com.sydabex.app.feature.familygroup.presentation

data class CreateFamilyGroupUiState(
    val name: String = "",
    val isCreating: Boolean = false,
    val errorMessage: String? = null,
)
