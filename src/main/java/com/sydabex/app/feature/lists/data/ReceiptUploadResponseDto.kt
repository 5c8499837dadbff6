/*
 * Serializable holder for one required, non-null receipt photo URL string returned after a receipt
 * upload.
 */
package com.sydabex.app.feature.lists.data

import kotlinx.serialization.Serializable

@Serializable
data class ReceiptUploadResponseDto(
    val receiptPhotoUrl: String
)
