/*
 * The closed set of user intents that the profile screen passes to onAction for handling.
 */
package com.sydabex.app.feature.user.presentation

sealed interface ProfileAction {
    data object Load : ProfileAction
    data class OnDisplayNameChange(val value: String) : ProfileAction
    data object SaveDisplayName : ProfileAction
    data object Logout : ProfileAction
}
