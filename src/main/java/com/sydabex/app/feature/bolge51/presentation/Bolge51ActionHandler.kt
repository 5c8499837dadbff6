/*
 * Wraps the view model as a function that forwards every action to onAction.
 */
package com.sydabex.app.feature.bolge51.presentation

internal class Bolge51ActionHandler(private val viewModel: Bolge51ViewModel) :
    (Bolge51Action) -> Unit {
    override fun invoke(action: Bolge51Action) = viewModel.onAction(action)
}
