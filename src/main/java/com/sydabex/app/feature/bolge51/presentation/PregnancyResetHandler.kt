/*
 * Zero-argument callback that calls onReset on the pregnancy view model.
 */
package com.sydabex.app.feature.bolge51.presentation

internal class PregnancyResetHandler(private val viewModel: Bolge51PregnancyViewModel) :
    () -> Unit {
    override fun invoke() = viewModel.onReset()
}
