/*
 * Adapts the view model to a plain action function by passing each action to its onAction.
 */
package com.sydabex.app.feature.education.presentation

private class ParentMeetingsActionForwarder(
    private val viewModel: ParentMeetingsViewModel,
) : (ParentMeetingsAction) -> Unit {
    override fun invoke(action: ParentMeetingsAction) {
        viewModel.onAction(action)
    }
}
