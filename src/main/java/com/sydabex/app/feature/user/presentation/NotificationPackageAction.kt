package com.sydabex.app.feature.user.presentation

/**
 * User intents, each handled by NotificationPackageViewModel.onAction.
 */
sealed interface NotificationPackageAction {
    data object Load : NotificationPackageAction
    data class Select(val value: String) : NotificationPackageAction
}
