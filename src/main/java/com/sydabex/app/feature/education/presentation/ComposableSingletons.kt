/*
 * Holds fixed composable lambdas as vals of one object: titles, icons, button texts and field
 * labels, all with hard-coded Turkish text. Because they are object vals, each lambda is created
 * once and reused. Two preview lambdas render EducationEventsScreenContent, one with a
 * single-event state and one with a state given only its first argument.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sydabex.app.feature.education.data.EducationEventDto

// Shared composable lambdas used by the education events screen and its previews
internal object ComposableSingletonsEducationEventsScreenKt {
    internal val EventsTitle: @Composable () -> Unit = {
        Text("Etkinlikler")
    }

    /**
     * The contentDescription string is what accessibility services announce. The AutoMirrored icon
     * flips its arrow in right-to-left layouts.
     */
    internal val BackIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Geri")
    }

    internal val AddEventIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = "Etkinlik ekle")
    }

    /**
     * The RowScope receiver lets this be passed directly as the content of a Material3 button,
     * whose content slot is RowScope-scoped. The plain () -> Unit lambdas cannot be used there.
     */
    internal val SaveButtonText: @Composable RowScope.() -> Unit = {
        Text("Kaydet")
    }

    internal val CancelButtonText: @Composable RowScope.() -> Unit = {
        Text("Vazgeç")
    }

    internal val AddEventTitle: @Composable () -> Unit = {
        Text("Etkinlik Ekle")
    }

    /**
     * This lambda and the labels below match the () -> Unit label slot of Material3 text fields.
     */
    internal val EventNameLabel: @Composable () -> Unit = {
        Text("Etkinlik adı")
    }

    internal val LocationLabel: @Composable () -> Unit = {
        Text("Yer (opsiyonel)")
    }

    internal val NoteLabel: @Composable () -> Unit = {
        Text("Not (opsiyonel)")
    }

    // Preview with a single sample event
    internal val ContentWithEventPreview: @Composable () -> Unit = {
        EducationEventsScreenContent(
            uiState = EducationEventsUiState(
                false,
                listOf(
                    EducationEventDto(
                        "1",
                        "fg1",
                        "23 Nisan Gösterisi",
                        "Okul Bahçesi",
                        "2026-04-23T10:00:00Z",
                        null,
                        "u1",
                        "2026-07-25T09:00:00Z"
                    )
                )
            )
        )
    }

    // Preview with the default (empty) state
    internal val ContentEmptyPreview: @Composable () -> Unit = {
        EducationEventsScreenContent(
            uiState = EducationEventsUiState(false)
        )
    }
}
