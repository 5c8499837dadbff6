/*
 * Shows the calendar items for the week containing the selected date as one scrolling list. Each
 * day that has items gets a date header followed by its item rows. If the whole week is empty, a
 * single empty-state message replaces the list.
 */
package com.sydabex.app.feature.calendar.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.feature.calendar.data.CalendarItemDto

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Haftalık ajanda: Pazartesi-Pazar penceresinde günleri gruplar; o günle ilgili kayıt yoksa
 * başlığı atlar (gereksiz boşluk yok). Tek bir LazyColumn'da başlık + satırlar.
 */
@Composable
fun WeekView(
    modifier: Modifier = Modifier,
    selectedDate: LocalDate,
    uiState: CalendarUiState,
    onItemClick: (CalendarItemDto) -> Unit,
) {
    // Day values run from Monday = 1 to Sunday = 7, so the offset is 0 to 6 days. For example, a
    // Thursday (4) steps back 3 days and a Sunday steps back 6.
    val weekStart = selectedDate.minusDays((selectedDate.dayOfWeek.value - DayOfWeek.MONDAY.value).toLong())
    val days = (0..6).map { weekStart.plusDays(it.toLong()) }
    // The whole week is checked up front, so the empty state appears only when all seven days are
    // empty.
    val hasAny = days.any { uiState.itemsOn(it).isNotEmpty() }

    if (!hasAny) {
        EmptyState(
            message = "Bu haftada görev veya hatırlatma yok.",
            modifier = modifier.fillMaxSize(),
            icon = Icons.Filled.DateRange,
        )
        // Returning here keeps the list from also being drawn.
        return
    }
    LazyColumn(modifier = modifier.fillMaxSize()) {
        days.forEach { day ->
            val dayItems = uiState.itemsOn(day)
            // This skips only the empty day; the loop goes on to the next day.
            if (dayItems.isEmpty()) return@forEach
            item {
                // Turkish is fixed here, so day names do not follow the device language.
                val label = day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.forLanguageTag("tr")) +
                    " " + day.dayOfMonth
                Text(
                    text = label,
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
                )
            }
            // Every day's rows share one lazy list, so item ids must be unique across the whole
            // week, not just within a day.
            items(dayItems, key = CalendarItemDto::id) { item ->
                CalendarItemRow(item = item, onClick = onItemClick)
            }
        }
    }
}
