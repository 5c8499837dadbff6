/*
 * Draws one month as a grid of seven Monday-first columns for the month of selectedDate. MonthView
 * builds a flat list of optional dates, with nulls for the days before the 1st, then splits it
 * into weeks and lays each week out as a Row of equal-weight square cells. MonthDayCell draws a
 * single day as a circle holding its number and an optional dot. The only state read is
 * CalendarUiState, queried per day through itemsOn, and the only output is the onDateSelected
 * callback.
 */
package com.sydabex.app.feature.calendar.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Aylık ızgara: seçili tarihin ayını Pazartesi'den başlayan haftalar hâlinde gösterir; kaydı olan
 * günün altında bir nokta, seçili gün vurgulu. Bir güne dokunmak onDateSelected'ı çağırır.
 */
@Composable
fun MonthView(
    modifier: Modifier = Modifier,
    selectedDate: LocalDate,
    state: CalendarUiState,
    onDateSelected: (LocalDate) -> Unit,
) {
    // Only the month and year of selectedDate shape the grid, so picking another day in the same
    // month keeps the same layout and only moves the highlight.
    val firstDay = selectedDate.withDayOfMonth(1)
    // Empty cells before the 1st line the days up under their weekday (Monday=1 gives 0 blanks).
    val blanks = firstDay.dayOfWeek.value - DayOfWeek.MONDAY.value
    // The list holds blanks plus the days of the month. For example, a 31-day month starting on a
    // Sunday gives 6 + 31 = 37 cells, which chunked(7) below turns into six rows, the last holding
    // two days.
    val cells: List<LocalDate?> =
        List(blanks) { null } + (1..selectedDate.lengthOfMonth()).map { firstDay.withDayOfMonth(it) }

    Column(modifier = modifier.padding(horizontal = 8.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // entries runs from Monday to Sunday, which matches the Monday-first blank count
            // above. Day names always use the Turkish locale, whatever the device language is.
            DayOfWeek.entries.forEach { day ->
                Text(
                    text = day.getDisplayName(TextStyle.SHORT, Locale.forLanguageTag("tr")),
                    modifier = Modifier.weight(1f).padding(vertical = 4.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        // The last week is padded with empty cells, so every row keeps seven equal columns.
        cells.chunked(7).forEach { week ->
            Row(modifier = Modifier.fillMaxWidth()) {
                (week + List(7 - week.size) { null }).forEach { date ->
                    Box(modifier = Modifier.weight(1f).aspectRatio(1f), contentAlignment = Alignment.Center) {
                        // A null cell still gets its weighted square Box, so it holds its column
                        // open without drawing anything.
                        if (date != null) {
                            // Comparing whole LocalDate values is enough because every cell lies
                            // in selectedDate's month, so exactly one cell is highlighted.
                            MonthDayCell(
                                date = date,
                                isSelected = date == selectedDate,
                                hasItems = state.itemsOn(date).isNotEmpty(),
                                onClick = { onDateSelected(date) },
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun MonthDayCell(
    date: LocalDate,
    isSelected: Boolean,
    hasItems: Boolean,
    onClick: () -> Unit,
) {
    // clip comes before background and clickable, so both the fill and the touch ripple stay
    // inside the 40 dp circle.
    Column(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // onPrimary keeps the day number readable against the primary fill of a selected day.
        Text(
            text = date.dayOfMonth.toString(),
            style = MaterialTheme.typography.bodyMedium,
            color = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
        )
        // A small dot, like CalendarItemRow's, marks a day that has tasks or reminders.
        if (hasItems) {
            // On a selected day the dot switches to onPrimary so it stays visible on the primary
            // fill; otherwise it uses tertiary.
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.tertiary),
            )
        }
    }
}
