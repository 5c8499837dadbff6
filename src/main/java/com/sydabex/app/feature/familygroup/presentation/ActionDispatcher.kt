/*
 * Forwards every MemberListAction it is invoked with to the view model's onAction.
 */
package com.sydabex.app.feature.familygroup.presentation

private class ActionDispatcher(private val viewModel: MemberListViewModel) : (MemberListAction) -> Unit {
    override fun invoke(action: MemberListAction) = viewModel.onAction(action)
}
