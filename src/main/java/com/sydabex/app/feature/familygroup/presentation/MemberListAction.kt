/*
 * Lists the intents the member list can send: loading, role and private-access changes, and
 * removal.
 */
package com.sydabex.app.feature.familygroup.presentation

internal sealed interface MemberListAction {
    data object Load : MemberListAction
    data class ChangeRole(val memberId: String, val role: String) : MemberListAction
    data class TogglePrivateAccess(val memberId: String, val granted: Boolean) : MemberListAction
    /**
     * ConfirmRemove and DismissRemoveConfirm carry no member id, so the target comes from an
     * earlier RequestRemove.
     */
    data class RequestRemove(val memberId: String) : MemberListAction
    data object ConfirmRemove : MemberListAction
    data object DismissRemoveConfirm : MemberListAction
}
