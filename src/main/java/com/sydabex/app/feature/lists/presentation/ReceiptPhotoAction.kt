/*
 * Actions for the receipt photo step: choosing a photo (the URI may be null), uploading bytes
 * under a file name, or skipping.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface ReceiptPhotoAction {
    data class OnPhotoSelected(val uri: String?) : ReceiptPhotoAction
    data class Upload(val bytes: ByteArray, val fileName: String) : ReceiptPhotoAction
    data object Skip : ReceiptPhotoAction
}
