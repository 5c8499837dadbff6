/*
 * One-off events from the receipt photo step; Finished marks the step as done.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface ReceiptPhotoEvent {
    data object Finished : ReceiptPhotoEvent
}
