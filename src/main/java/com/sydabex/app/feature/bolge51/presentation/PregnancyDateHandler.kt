/*
 * Passes the submitted date string straight to the pregnancy view model's onSubmitDate.
 */
package com.sydabex.app.feature.bolge51.presentation

internal class PregnancyDateHandler(private val viewModel: Bolge51PregnancyViewModel) :
    (String) -> Unit {
    override fun invoke(value: String) = viewModel.onSubmitDate(value)
}
