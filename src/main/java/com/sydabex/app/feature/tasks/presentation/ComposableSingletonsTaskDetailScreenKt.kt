/*
 * Holds fixed composable lambdas for a task detail screen: text labels, icons, and three previews
 * that render TaskDetailScreenContent from hand-built TaskDetailUiState values. Each val is built
 * once when the object initializes, and callers reuse that same instance. The previews cover an
 * owner, a non-owner member and a loading state.
 */
package com.sydabex.app.feature.tasks.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.familygroup.data.MemberDto
import com.sydabex.app.feature.tasks.data.TaskDto

/**
 * The RowScope receivers on the button-label lambdas below are never referenced, so this lint
 * warning is silenced for the whole object.
 */
@Suppress("UnusedReceiverParameter")
internal object ComposableSingletonsTaskDetailScreenKt {
    /**
     * Takes no parameters and reads no state, so it renders the same title on every call.
     */
    internal val TitleText: @Composable () -> Unit = {
            Text("Görev Ayrıntısı");
        }

    /**
     * The icon passes a content description string, which accessibility services read aloud.
     */
    internal val BackIcon: @Composable () -> Unit = {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Geri");
        }

    internal val EditTaskIcon: @Composable () -> Unit = {
            Icon(Icons.Filled.Edit, "Düzenle");
        }

    /**
     * Fallback label for a task with no assignee.
     */
    internal val UnassignedText: @Composable () -> Unit = {
            Text("Atanmamış");
        }

    /**
     * The RowScope receiver matches the content parameter type of Material3 buttons, so this
     * lambda can be passed straight into one.
     */
    internal val DeleteTaskButtonText: @Composable RowScope.() -> Unit = {
            Text("Görevi Sil");
        }

    internal val DeleteButtonText: @Composable RowScope.() -> Unit = {
            Text("Sil");
        }

    internal val CancelButtonText: @Composable RowScope.() -> Unit = {
            Text("Vazgeç");
        }

    /**
     * Same text as DeleteTaskButtonText, but it has no RowScope receiver, so it fits slots typed
     * as () -> Unit.
     */
    internal val DeleteTaskText: @Composable () -> Unit = {
            Text("Görevi Sil");
        }

    internal val DeleteTaskConfirmText: @Composable () -> Unit = {
            Text("Bu görevi silmek istediğinizden emin misiniz?");
        }

    /**
     * Owner case: currentUserId equals createdBy, and assignedUserId matches the one listed
     * member's userId.
     */
    internal val ContentOwnerPreview: @Composable () -> Unit = {
            TaskDetailScreenContent(
              uiState = TaskDetailUiState(
                isLoading = false,
                task = TaskDto(
                  id = "1",
                  familyGroupId = "fg1",
                  title = "Bulaşıkları yıka",
                  description = "Akşam yemeğinden sonra",
                  dueDate = "2026-08-01T10:00:00Z",
                  priority = "HIGH",
                  status = "TODO",
                  assignedUserId = "member1",
                  createdBy = "owner1",
                  createdAt = "2026-07-23T09:00:00Z",
                  updatedAt = "2026-07-23T09:00:00Z",
                  completedAt = null
                ),
                isOwner = true,
                currentUserId = "owner1",
                members = listOf(
      MemberDto(
        userId = "member1",
        displayName = "Ayşe Yılmaz",
        avatarUrl = null,
        role = "PARENT",
        joinedAt = "2026-07-01T10:00:00Z"
      )
    )
              )
            );
        }

    /**
     * Non-owner case: currentUserId equals assignedUserId but not createdBy, and description and
     * dueDate are null. The members list is not passed, so it takes the TaskDetailUiState default.
     */
    internal val ContentMemberPreview: @Composable () -> Unit = {
            TaskDetailScreenContent(
              uiState = TaskDetailUiState(
                isLoading = false,
                task = TaskDto(
                  id = "1",
                  familyGroupId = "fg1",
                  title = "Bulaşıkları yıka",
                  description = null,
                  dueDate = null,
                  priority = "NORMAL",
                  status = "TODO",
                  assignedUserId = "member1",
                  createdBy = "owner1",
                  createdAt = "2026-07-23T09:00:00Z",
                  updatedAt = "2026-07-23T09:00:00Z",
                  completedAt = null
                ),
                isOwner = false,
                currentUserId = "member1"
              )
            );
        }

    /**
     * Only isLoading is set, so task and every other field use their defaults.
     */
    internal val ContentLoadingPreview: @Composable () -> Unit = {
            TaskDetailScreenContent(
              uiState = TaskDetailUiState(
                isLoading = true
              )
            );
        }
}
