/*
 * Holds fixed composable lambdas: a title, back and add icons, and three RemindersScreenContent
 * states built from RemindersUiState (a sample reminder list, an empty state and a loading state).
 * Each lambda is an object property, so it is created once and the same instance is reused every
 * time it is read.
 */
package com.sydabex.app.feature.reminders.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.reminders.data.ReminderDto

object RemindersScreenComposableSingletons {
    internal val titleLambda: @Composable () -> Unit = {
        Text("Hatırlatmalar")
    }

    /**
     * The contentDescription gives accessibility services a spoken label, since the icon shows no
     * visible text.
     */
    internal val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Geri",
        )
    }

    /**
     * Labelled through contentDescription for the same reason as the back icon.
     */
    internal val addIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "Hatırlatma ekle",
        )
    }

    /**
     * The single sample reminder's createdBy matches currentUserId, and isOwner is true, so this
     * state shows a reminder owned by the viewer who may also manage it.
     */
    internal val contentWithRemindersLambda: @Composable () -> Unit = {
        val sampleReminders = listOf(
            ReminderDto(
                id = "1",
                familyGroupId = "fg1",
                title = "Doktor randevusu",
                description = null,
                reminderDateTime = "2026-07-25T14:00:00Z",
                repeatType = "NONE",
                assignedUserId = null,
                status = "PENDING",
                createdBy = "u1",
                createdAt = "2026-07-23T09:00:00Z",
                updatedAt = "2026-07-23T09:00:00Z",
            ),
        )
        RemindersScreenContent(
            uiState = RemindersUiState(
                isLoading = false,
                reminders = sampleReminders,
                isOwner = true,
                currentUserId = "u1",
            ),
        )
    }

    /**
     * Only isLoading is set, so reminders and the other fields keep RemindersUiState's defaults,
     * which decide how this empty state looks.
     */
    internal val emptyContentLambda: @Composable () -> Unit = {
        RemindersScreenContent(
            uiState = RemindersUiState(isLoading = false),
        )
    }

    /**
     * Built the same way as emptyContentLambda, but with isLoading set to true.
     */
    internal val loadingContentLambda: @Composable () -> Unit = {
        RemindersScreenContent(
            uiState = RemindersUiState(isLoading = true),
        )
    }
}
