/*
 * Holds each fixed piece of the school-calendar screen's UI as a stored composable lambda, so
 * callers reuse one instance instead of building a new lambda each time. Most entries render a
 * single Turkish text or an icon. Two entries build SchoolCalendarScreenContent from a fixed
 * SchoolCalendarUiState: one with a single event, one with an empty list. No state is shared and
 * no call order is required.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.education.data.SchoolCalendarEventDto

/**
 * Members of an object are initialized once, on first access, so every lambda here is a single
 * shared instance.
 */
internal object ComposableSingletonsSchoolCalendarScreenKt {
    @JvmField
    val SchoolCalendarTitle: @Composable () -> Unit = {
        Text("Okul Takvimi")
    }

    @JvmField
    val BackIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Geri"
        )
    }

    /**
     * The contentDescription gives accessibility services a spoken label for this icon.
     */
    @JvmField
    val AddRecordIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Add,
            contentDescription = "Kayıt ekle"
        )
    }

    /**
     * The RowScope receiver lets this lambda fill a slot that expects Row-scoped content, such as
     * a button's content.
     */
    @JvmField
    val SaveButtonText: @Composable RowScope.() -> Unit = {
        Text("Kaydet")
    }

    @JvmField
    val CancelButtonText: @Composable RowScope.() -> Unit = {
        Text("Vazgeç")
    }

    @JvmField
    val AddRecordTitle: @Composable () -> Unit = {
        Text("Okul Takvimi Kaydı Ekle")
    }

    @JvmField
    val TitleLabel: @Composable () -> Unit = {
        Text("Başlık")
    }

    @JvmField
    val DescriptionLabel: @Composable () -> Unit = {
        Text("Açıklama (opsiyonel)")
    }

    // Preview content with a single sample event
    @JvmField
    val ContentWithEventPreview: @Composable () -> Unit = {
        SchoolCalendarScreenContent(
            state = SchoolCalendarUiState(
                isLoading = false,
                items = listOf(
                    SchoolCalendarEventDto(
                        id = "1",
                        familyGroupId = "fg1",
                        title = "Karne Günü",
                        eventAt = "2026-09-01T09:00:00Z",
                        description = "Dönem sonu",
                        reminderId = null,
                        createdBy = "u1",
                        createdAt = "2026-07-25T09:00:00Z"
                    )
                )
            )
        )
    }

    // Preview content with no events
    @JvmField
    val ContentEmptyPreview: @Composable () -> Unit = {
        SchoolCalendarScreenContent(
            state = SchoolCalendarUiState(isLoading = false)
        )
    }
}
