/*
 * Actions the family center screen dispatches: load, open or close the invite dialog, edit the
 * invite email, and send the invite.
 */
package com.sydabex.app.feature.familygroup.presentation

sealed interface FamilyCenterAction {
    data object Load : FamilyCenterAction
    data object OpenInviteDialog : FamilyCenterAction
    data object DismissInviteDialog : FamilyCenterAction
    data class OnInviteEmailChange(val value: String) : FamilyCenterAction
    data object SendInvite : FamilyCenterAction
}
