package com.sydabex.app.feature.user.presentation

/**
 * One-off profile events, delivered once through the view model's channel.
 */
sealed interface ProfileEvent {
    data class ShowMessage(val text: String) : ProfileEvent
    data object LoggedOut : ProfileEvent
}
