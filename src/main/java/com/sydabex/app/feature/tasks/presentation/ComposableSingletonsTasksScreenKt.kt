/*
 * Keeps Compose lambdas as fields of one object, so each is created once and reused. Three pass a
 * TasksUiState to TasksScreenContent for a list, an empty state and a loading state. The other
 * three draw the title text, the back arrow and the add icon.
 */
package com.sydabex.app.feature.tasks.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.tasks.data.TaskDto

internal object ComposableSingletonsTasksScreenKt {
  // Preview content: two sample tasks, one open and one completed
  internal val ContentWithTasksPreview: @Composable () -> Unit = {
    TasksScreenContent(
        uiState = TasksUiState(false, listOf(
            TaskDto("1", "fg1", "Süt al", null, null, "NORMAL", "TODO", null, "u1", "2026-07-23T09:00:00Z", "2026-07-23T09:00:00Z", null),
            TaskDto("2", "fg1", "Bulaşıkları yıka", null, null, "HIGH", "COMPLETED", "u1", "u1", "2026-07-22T09:00:00Z", "2026-07-22T18:00:00Z", "2026-07-22T18:00:00Z"),
        ), true, "u1"),
    )
  }

  /**
   * Only isLoading is given, so every other TasksUiState field keeps its default value.
   */
  internal val ContentEmptyPreview: @Composable () -> Unit = {
    TasksScreenContent(
        uiState = TasksUiState(isLoading = false),
    )
  }

  /**
   * The same as the empty preview but with isLoading set to true.
   */
  internal val ContentLoadingPreview: @Composable () -> Unit = {
    TasksScreenContent(
        uiState = TasksUiState(isLoading = true),
    )
  }

  internal val TitleText: @Composable () -> Unit = { Text(text = "Görevler") }

  /**
   * The AutoMirrored arrow flips direction in right-to-left layouts, and the content description
   * is what accessibility services read aloud.
   */
  internal val BackIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = "Geri",
    )
  }

  internal val AddTaskIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Add, contentDescription = "Görev ekle")
  }
}
