/*
 * Keeps fixed composable lambdas for a reminder detail screen as properties of one object, so each
 * lambda is built once when the object initializes and the same instance is handed out on every
 * access. Most of them draw a single Turkish label or icon for the title, back and edit actions,
 * or the delete confirmation. Three of them render ReminderDetailScreenContent with fixed
 * ReminderDetailUiState values: a fully filled owner view, a read-only view with no description,
 * and the loading state. The lambdas share no state and need no call order, but each must run
 * inside a composition.
 */
package com.sydabex.app.feature.reminders.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.reminders.data.ReminderDto

/**
 * Shared composable lambdas used by the reminder detail screen and its previews.
 */
internal object ComposableSingletons {

    /**
     * Takes no receiver, so it fits title slots typed as a plain composable lambda, such as a
     * Material3 top app bar title.
     */
    internal val titleLambda: @Composable () -> Unit = {
        Text("Hatırlatma Ayrıntısı")
    }

    /**
     * The contentDescription gives screen readers a label; a null there would mark the icon as
     * decorative.
     */
    internal val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Geri",
        )
    }

    internal val editIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = "Düzenle",
        )
    }

    /**
     * The RowScope receiver lets this fill content slots that require it, such as a Material3
     * Button's content.
     */
    internal val deleteButtonTextLambda: @Composable RowScope.() -> Unit = {
        Text("Hatırlatmayı Sil")
    }

    internal val deleteConfirmTextLambda: @Composable RowScope.() -> Unit = {
        Text("Sil")
    }

    internal val cancelTextLambda: @Composable RowScope.() -> Unit = {
        Text("Vazgeç")
    }

    /**
     * Shows the same text as deleteButtonTextLambda but has no RowScope receiver, so it fits slots
     * typed as a plain composable lambda.
     */
    internal val deleteTextLambda: @Composable () -> Unit = {
        Text("Hatırlatmayı Sil")
    }

    internal val confirmMessageLambda: @Composable () -> Unit = {
        Text("Bu hatırlatmayı silmek istediğinizden emin misiniz?")
    }

    /**
     * The viewer matches createdBy, isOwner is true, and a description and a repeat are both set,
     * so every optional field gets shown.
     */
    internal val contentWithDtoLambda: @Composable () -> Unit = {
        val dto = ReminderDto(
            id = "1",
            familyGroupId = "fg1",
            title = "Doktor randevusu",
            description = "Diş hekimi",
            reminderDateTime = "2026-08-01T10:00:00Z",
            repeatType = "YEARLY",
            assignedUserId = "member1",
            status = "PENDING",
            createdBy = "owner1",
            createdAt = "2026-07-23T09:00:00Z",
            updatedAt = "2026-07-23T09:00:00Z",
        )
        ReminderDetailScreenContent(
            uiState = ReminderDetailUiState(
                isLoading = false,
                reminder = dto,
                isOwner = true,
                currentUserId = "owner1",
            ),
        )
    }

    /**
     * The viewer is the assignee rather than the creator, isOwner is false and description is null,
     * so this covers the read-only path and the missing-description path.
     */
    internal val contentWithNullNotesLambda: @Composable () -> Unit = {
        val dto = ReminderDto(
            id = "1",
            familyGroupId = "fg1",
            title = "Doktor randevusu",
            description = null,
            reminderDateTime = "2026-08-01T10:00:00Z",
            repeatType = "NONE",
            assignedUserId = "member1",
            status = "PENDING",
            createdBy = "owner1",
            createdAt = "2026-07-23T09:00:00Z",
            updatedAt = "2026-07-23T09:00:00Z",
        )
        ReminderDetailScreenContent(
            uiState = ReminderDetailUiState(
                isLoading = false,
                reminder = dto,
                isOwner = false,
                currentUserId = "member1",
            ),
        )
    }

    /**
     * Sets only isLoading, so every other ReminderDetailUiState field keeps its declared default
     * and no reminder is supplied here.
     */
    internal val loadingContentLambda: @Composable () -> Unit = {
        ReminderDetailScreenContent(
            uiState = ReminderDetailUiState(isLoading = true),
        )
    }
}
