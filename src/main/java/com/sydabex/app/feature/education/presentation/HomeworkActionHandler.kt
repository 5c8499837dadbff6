/*
 * Adapts HomeworkViewModel into a plain callback that forwards each action to onAction.
 */
package com.sydabex.app.feature.education.presentation

private class HomeworkActionHandler(
    private val receiver: HomeworkViewModel,
) : (HomeworkAction) -> Unit {
    override fun invoke(action: HomeworkAction) = receiver.onAction(action)
}
