/*
 * Holds shared composable lambdas for a parent-meetings screen: its title, icons, form labels and
 * button texts, plus two preview bodies. The previews render ParentMeetingsScreenContent once with
 * a one-item meeting list and once with an empty state. Each lambda is a val on a singleton
 * object, so every reader gets the same instance rather than a fresh lambda per call.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sydabex.app.feature.education.data.ParentMeetingDto

internal object ComposableSingletonsParentMeetingsScreen {

    /**
     * All visible text here is a hardcoded Turkish literal, so it is not picked up by Android
     * string-resource localization.
     */
    internal val ParentMeetingsTitle: @Composable () -> Unit = {
        Text(text = "Veli Toplantıları")
    }

    /**
     * The AutoMirrored variant flips the arrow in right-to-left layouts, and contentDescription
     * gives screen readers a spoken label for an icon-only control.
     */
    internal val BackIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Geri",
        )
    }

    internal val AddMeetingIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Add,
            contentDescription = "Toplantı ekle",
        )
    }

    internal val AddMeetingTitle: @Composable () -> Unit = {
        Text(text = "Veli Toplantısı Ekle")
    }

    internal val SchoolLabel: @Composable () -> Unit = {
        Text(text = "Okul")
    }

    /**
     * Only the label text marks the teacher and note fields as optional.
     */
    internal val TeacherLabel: @Composable () -> Unit = {
        Text(text = "Öğretmen (opsiyonel)")
    }

    internal val NoteLabel: @Composable () -> Unit = {
        Text(text = "Not (opsiyonel)")
    }

    /**
     * The RowScope receiver matches the content slot type of Material 3 buttons, so these lambdas
     * can be passed directly as button content.
     */
    internal val SaveButtonText: @Composable RowScope.() -> Unit = {
        Text(text = "Kaydet")
    }

    internal val CancelButtonText: @Composable RowScope.() -> Unit = {
        Text(text = "Vazgeç")
    }

    // Preview content with a single sample meeting.
    internal val ContentWithMeetingPreview: @Composable () -> Unit = {
        ParentMeetingsScreenContent(
            state = ParentMeetingsUiState(
                false,
                items = listOf(
                    ParentMeetingDto(
                        id = "1",
                        familyGroupId = "fg1",
                        school = "Atatürk İlkokulu",
                        teacher = "Zeynep Öğretmen",
                        meetingAt = "2026-09-10T14:00:00Z",
                        reminderId = null,
                        note = null,
                        createdBy = "u1",
                        createdAt = "2026-07-25T09:00:00Z"
                    )
                )
            )
        )
    }

    // Preview content with no meetings.
    internal val ContentEmptyPreview: @Composable () -> Unit = {
        ParentMeetingsScreenContent(
            state = ParentMeetingsUiState(false)
        )
    }
}
