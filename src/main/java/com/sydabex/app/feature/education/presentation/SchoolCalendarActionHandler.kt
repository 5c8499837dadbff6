/*
 * Forwards each calendar action unchanged to the view model's onAction, as a function value.
 */
package com.sydabex.app.feature.education.presentation

private class SchoolCalendarActionHandler(
    private val viewModel: SchoolCalendarViewModel,
) : (SchoolCalendarAction) -> Unit {
    override fun invoke(action: SchoolCalendarAction) = viewModel.onAction(action)
}
