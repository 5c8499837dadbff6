/*
 * One-shot event type signalling that an edited task was saved.
 */
package com.sydabex.app.feature.tasks.presentation

sealed interface EditTaskEvent {
    data object Saved : EditTaskEvent
}
