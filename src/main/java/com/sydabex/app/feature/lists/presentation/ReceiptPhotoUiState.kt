/*
 * Screen state for the receipt photo step: chosen photo URI, upload-in-progress flag and any error
 * text.
 */
package com.sydabex.app.feature.lists.presentation

data class ReceiptPhotoUiState(
    val selectedPhotoUri: String? = null,
    val isUploading: Boolean = false,
    val errorMessage: String? = null,
)
