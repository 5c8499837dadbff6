package com.sydabex.app.feature.tasks.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.tasks.data.TaskDto

/**
 * Holds fixed composable lambdas as shared instances, so each is created once and reused across
 * recompositions.
 */
internal object ComposableSingletonsTasksScreenKt {
  // Preview content: two sample tasks, one open and one completed
  internal val `lambda$_1694255309`: @Composable () -> Unit = {
    val tmp0 = listOf(
        TaskDto("1", "fg1", "Süt al", null, null, "NORMAL", "TODO", null, "u1", "2026-07-23T09:00:00Z", "2026-07-23T09:00:00Z", null),
        TaskDto("2", "fg1", "Bulaşıkları yıka", null, null, "HIGH", "COMPLETED", "u1", "u1", "2026-07-22T09:00:00Z", "2026-07-22T18:00:00Z", "2026-07-22T18:00:00Z"),
    )
    TasksScreenContent(
        uiState = TasksUiState(false, tmp0, true, "u1"),
    )
  }

  /**
   * Only isLoading is set; every other field keeps its TasksUiState default.
   */
  internal val `lambda$_1219619402`: @Composable () -> Unit = {
    TasksScreenContent(
        uiState = TasksUiState(isLoading = false),
    )
  }

  /**
   * Loading state; every other field keeps its TasksUiState default.
   */
  internal val `lambda$_1606687833`: @Composable () -> Unit = {
    TasksScreenContent(
        uiState = TasksUiState(isLoading = true),
    )
  }

  internal val `lambda$_580539960`: @Composable () -> Unit = { Text(text = "Görevler") }

  /**
   * The auto-mirrored arrow flips in right-to-left layouts, so it keeps pointing toward the
   * previous screen.
   */
  internal val `lambda$_151570195`: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = "Geri",
    )
  }

  internal val `lambda$_1715115348`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Add, contentDescription = "Görev ekle")
  }
}
