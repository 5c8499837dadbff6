/*
 * Shows one date's calendar items as a scrolling list of clickable rows, or a full-screen empty
 * state when there are none.
 */
package com.sydabex.app.feature.calendar.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sydabex.app.core.ui.components.EmptyState
import com.sydabex.app.feature.calendar.data.CalendarItemDto
import java.time.LocalDate

@Composable
fun DayView(
    modifier: Modifier = Modifier,
    selectedDate: LocalDate,
    uiState: CalendarUiState,
    onItemClick: (CalendarItemDto) -> Unit,
) {
    // Looked up on every recomposition; this view keeps no state of its own.
    val items = uiState.itemsOn(selectedDate)
    if (items.isEmpty()) {
        EmptyState(
            message = "Bu günde görev veya hatırlatma yok.",
            modifier = modifier.fillMaxSize(),
            icon = Icons.Filled.DateRange,
        )
        // The early return ensures only one of the empty state or the list is shown.
        return
    }
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // Keying by id keeps row state across changes; ids must be unique, or LazyColumn throws.
        items(items, key = { it.id }) { item ->
            CalendarItemRow(item = item, onClick = onItemClick)
        }
    }
}
