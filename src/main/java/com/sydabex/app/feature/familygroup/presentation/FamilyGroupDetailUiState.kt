/*
 * Immutable screen state for a family group's details, including name-editing and deletion flags;
 * defaults describe the first load.
 */
package com.sydabex.app.feature.familygroup.presentation

data class FamilyGroupDetailUiState(
    val isLoading: Boolean = true,
    val name: String = "",
    val createdAt: String = "",
    val memberCount: Int = 0,
    val myRole: String = "",
    val joinCode: String? = null,
    val inviteLink: String = "",
    val errorMessage: String? = null,
    val isEditingName: Boolean = false,
    val editedName: String = "",
    val isSaving: Boolean = false,
    val showDeleteConfirm: Boolean = false,
    val isDeleting: Boolean = false,
) {
    /**
     * Case-sensitive exact match, so the default empty role yields false.
     */
    val isOwner get() = myRole == "OWNER"
}
