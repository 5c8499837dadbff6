/*
 * Draws one row of the meetings list, picking the meeting by position and turning its fields into
 * a deletable card. The school becomes the title, the formatted meeting time becomes the subtitle,
 * and a relative-day label becomes the badge. Pressing delete is reported back through the action
 * callback as a Delete carrying the meeting id.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.sydabex.app.core.ui.components.DeletableRecordCard
import com.sydabex.app.core.util.AppDateStatus
import com.sydabex.app.core.util.appDateStatus
import com.sydabex.app.core.util.appRelativeDayLabel
import com.sydabex.app.core.util.formatAppDateTime
import com.sydabex.app.feature.education.data.ParentMeetingDto

internal class ParentMeetingItemContent(
    private val items: List<ParentMeetingDto>,
    private val onAction: (ParentMeetingsAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws IndexOutOfBoundsException.
        val meeting = items[index]
        // When no teacher is set, the description is null and the card gets no teacher line.
        DeletableRecordCard(
            title = meeting.school,
            subtitle = formatAppDateTime(meeting.meetingAt),
            description = meeting.teacher?.let { "Öğretmen: $it" },
            icon = Icons.Filled.Call,
            badge = appRelativeDayLabel(meeting.meetingAt),
            // Past meetings are drawn in the muted outline color
            badgeColor = if (appDateStatus(meeting.meetingAt) == AppDateStatus.PAST) {
                MaterialTheme.colorScheme.outline
            } else {
                // Any status other than PAST gets the primary color.
                MaterialTheme.colorScheme.primary
            },
            onDelete = { onAction(ParentMeetingsAction.Delete(meeting.id)) },
            deleteContentDescription = "Toplantıyı sil",
        )
    }
}
