/*
 * Renders one appointment as a deletable card: the name is the title, the formatted date-time is
 * the subtitle, doctor and hospital form the description, and a relative-day badge is coloured by
 * whether the date has passed.
 */
package com.sydabex.app.feature.health.presentation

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
import com.sydabex.app.feature.health.data.DoctorAppointmentDto

/**
 * One row of the appointments list below the highlighted card.
 */
@Composable
internal fun LazyItemScope.AppointmentsListItem(item: DoctorAppointmentDto, onAction: (AppointmentsAction) -> Unit) {
            DeletableRecordCard(
                title = item.name,
                subtitle = formatAppDateTime(item.appointmentAt),
                description = listOfNotNull(item.doctorName, item.hospital).takeIf { it.isNotEmpty() }?.joinToString(" · "),
                icon = Icons.Filled.DateRange,
                badge = appRelativeDayLabel(item.appointmentAt),
                badgeColor = when (appDateStatus(item.appointmentAt)) {
                    // Only PAST gets the muted outline colour; every other status uses primary.
                    AppDateStatus.PAST -> MaterialTheme.colorScheme.outline
                    else -> MaterialTheme.colorScheme.primary
                },
                onDelete = remember(onAction, item) { DeleteAppointmentAction(onAction, item) },
                deleteContentDescription = "Randevuyu sil",
            )
}
