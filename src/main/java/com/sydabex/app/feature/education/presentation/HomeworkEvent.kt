package com.sydabex.app.feature.education.presentation

/**
 * One-off signals for the homework screen, shown as snackbars.
 */
sealed interface HomeworkEvent {
    data class ShowMessage(val text: String) : HomeworkEvent
}
