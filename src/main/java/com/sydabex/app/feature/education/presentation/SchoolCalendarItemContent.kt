/*
 * Draws the calendar event at one list position as a deletable card. The card shows the event's
 * formatted time, a relative-day badge and a delete button that sends a Delete action for that
 * event.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.sydabex.app.core.ui.components.DeletableRecordCard
import com.sydabex.app.core.util.AppDateStatus
import com.sydabex.app.core.util.appDateStatus
import com.sydabex.app.core.util.appRelativeDayLabel
import com.sydabex.app.core.util.formatAppDateTime
import com.sydabex.app.feature.education.data.SchoolCalendarEventDto

internal class SchoolCalendarItemContent(
    private val items: List<SchoolCalendarEventDto>,
    private val onAction: (SchoolCalendarAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
    // The index must be valid for items, or the lookup throws.
    val event = items[index]
    // A past event gets the outline badge colour. Any other event gets the primary colour.
    val isPast = appDateStatus(event.eventAt) == AppDateStatus.PAST
    // The click object is kept across recompositions until onAction or the event at this index
    // changes.
    val onDelete = remember(onAction, event) {
        SchoolCalendarDeleteClick(onAction, event)
    }
    DeletableRecordCard(
        title = event.title,
        subtitle = formatAppDateTime(event.eventAt),
        description = event.description,
        icon = Icons.Filled.DateRange,
        badge = appRelativeDayLabel(event.eventAt),
        badgeColor = if (isPast) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.primary,
        onDelete = onDelete,
        deleteContentDescription = "Kaydı sil",
    )
    }
}
