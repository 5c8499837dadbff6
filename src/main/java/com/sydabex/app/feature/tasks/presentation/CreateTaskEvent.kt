/*
 * One-off outcome signal for the create-task screen, kept separate from its UI state.
 */
package com.sydabex.app.feature.tasks.presentation

public sealed interface CreateTaskEvent {
    public data object Created : CreateTaskEvent
}
