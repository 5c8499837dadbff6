/*
 * Draws one homework card per lazy-list index, with every card sharing the same status and turning
 * its toggle and delete callbacks into actions tagged with that item's id.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.education.data.HomeworkItemDto

internal class HomeworkItemContent(
    private val items: List<HomeworkItemDto>,
    private val status: HomeworkStatus,
    private val onAction: (HomeworkAction) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Throws if index falls outside items.
        val item = items[index]
        HomeworkCard(
            dto = item,
            status = status,
            onToggle = { completed ->
                onAction(HomeworkAction.ToggleCompleted(item.id, completed))
            },
            onDelete = { onAction(HomeworkAction.Delete(item.id)) },
        )
    }
}
