/*
 * Actions for the invite-member screen; Load is the only one.
 */
package com.sydabex.app.feature.familygroup.presentation

sealed interface InviteMemberAction {
    data object Load : InviteMemberAction
}
