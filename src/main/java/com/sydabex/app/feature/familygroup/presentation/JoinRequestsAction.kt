package com.sydabex.app.feature.familygroup.presentation

/**
 * Join requests are keyed by the requester's user id.
 */
sealed interface JoinRequestsAction {
    data object Load : JoinRequestsAction
    data class Approve(val userId: String) : JoinRequestsAction
    data class Reject(val userId: String) : JoinRequestsAction
}
