/*
 * Wraps the view model as a function type and forwards each action unchanged to its onAction.
 */
package com.sydabex.app.feature.familygroup.presentation

internal class FamilyGroupDetailActionHandler(
    private val viewModel: FamilyGroupDetailViewModel,
) : (FamilyGroupDetailAction) -> Unit {
    override fun invoke(action: FamilyGroupDetailAction) {
        viewModel.onAction(action)
    }
}
