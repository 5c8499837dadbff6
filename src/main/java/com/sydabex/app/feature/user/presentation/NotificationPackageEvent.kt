package com.sydabex.app.feature.user.presentation

/**
 * One-off messages for the snackbar, sent once through the view model's channel.
 */
sealed interface NotificationPackageEvent {
    data class ShowMessage(val text: String) : NotificationPackageEvent
}
