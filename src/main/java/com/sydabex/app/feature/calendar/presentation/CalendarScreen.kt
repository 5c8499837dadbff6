/*
 * Shows a calendar screen that takes its state from CalendarViewModel and sends every user
 * interaction back to it as a CalendarAction. CalendarScreen collects uiState and turns item
 * clicks into task or reminder navigation, then passes both to CalendarScreenContent, which holds
 * no state and renders only what it is given. The content is stacked top to bottom: a view-mode
 * toggle, a row with previous/next buttons around the month and year, and then a loading
 * indicator, an error, or a month, week or day body. The previews render fixed content inside the
 * app theme.
 */
package com.sydabex.app.feature.calendar.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.feature.calendar.data.CalendarItemDto
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun CalendarScreen(
    modifier: Modifier = Modifier,
    onNavigateToTaskDetail: (String) -> Unit = {},
    onNavigateToReminderDetail: (String) -> Unit = {},
    viewModel: CalendarViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen each time the view model emits a new uiState.
    val state by viewModel.uiState.collectAsState()
    // Only items whose type is exactly "TASK" open task detail; any other type value, including a
    // different casing, opens reminder detail.
    CalendarScreenContent(
        modifier = modifier,
        uiState = state,
        onAction = viewModel::onAction,
        onItemClick = { item ->
            if (item.type == "TASK") onNavigateToTaskDetail(item.id)
            else onNavigateToReminderDetail(item.id)
        },
    )
}

/**
 * Takes state and callbacks as parameters, so previews and tests can render any CalendarUiState
 * without a view model; the default callbacks do nothing.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun CalendarScreenContent(
    modifier: Modifier = Modifier,
    uiState: CalendarUiState,
    onAction: (CalendarAction) -> Unit = {},
    onItemClick: (CalendarItemDto) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // View mode toggle: Ay | Hafta | Gün
        SingleChoiceSegmentedButtonRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // One button per enum entry, in declaration order; index and entries.size let
            // itemShape round only the outer ends, so with three modes index 0 is the leading
            // segment and index 2 the trailing one.
            CalendarViewMode.entries.forEachIndexed { index, mode ->
                SegmentedButton(
                    selected = uiState.viewMode == mode,
                    onClick = { onAction(CalendarAction.ChangeViewMode(mode)) },
                    shape = SegmentedButtonDefaults.itemShape(index, CalendarViewMode.entries.size),
                ) {
                    // The when is used as a value, so it must cover every mode, and a new
                    // CalendarViewMode entry will not compile until it gets a label here.
                    Text(
                        when (mode) {
                            CalendarViewMode.MONTH -> "Ay"
                            CalendarViewMode.WEEK -> "Hafta"
                            CalendarViewMode.DAY -> "Gün"
                        },
                    )
                }
            }
        }

        // Navigation
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            IconButton(onClick = { onAction(CalendarAction.PreviousPeriod) }) {
                PreviousPeriodIcon()
            }
            // The header always shows the full Turkish month name and the year of selectedDate,
            // whatever the view mode, so in week or day mode it shows only the month that contains
            // the selected date.
            Text(
                text = "${
                    uiState.selectedDate.month.getDisplayName(
                        TextStyle.FULL,
                        Locale.forLanguageTag("tr"),
                    )
                } ${uiState.selectedDate.year}",
                style = MaterialTheme.typography.titleMedium,
            )
            IconButton(onClick = { onAction(CalendarAction.NextPeriod) }) {
                NextPeriodIcon()
            }
        }

        // Loading is checked before errorMessage, so the error stays hidden while a load is
        // running, and the calendar body renders only when neither is set.
        if (uiState.isLoading) {
            LoadingIndicator(Modifier.fillMaxSize())
        } else if (uiState.errorMessage != null) {
            // Retry sends Load, which leaves the view mode and selected date unchanged on screen.
            ErrorState(
                message = uiState.errorMessage,
                modifier = Modifier.fillMaxSize(),
                onRetry = { onAction(CalendarAction.Load) },
            )
        } else {
            when (uiState.viewMode) {
                // A date tapped in month view sends SelectDate before ChangeViewMode(DAY), so the
                // day view opens on the tapped date rather than on the previous selection.
                CalendarViewMode.MONTH -> MonthView(
                    modifier = Modifier.fillMaxSize(),
                    selectedDate = uiState.selectedDate,
                    state = uiState,
                    onDateSelected = { date ->
                        onAction(CalendarAction.SelectDate(date))
                        onAction(CalendarAction.ChangeViewMode(CalendarViewMode.DAY))
                    },
                )
                CalendarViewMode.WEEK -> WeekView(
                    modifier = Modifier.fillMaxSize(),
                    selectedDate = uiState.selectedDate,
                    uiState = uiState,
                    onItemClick = onItemClick,
                )
                CalendarViewMode.DAY -> DayView(
                    modifier = Modifier.fillMaxSize(),
                    selectedDate = uiState.selectedDate,
                    uiState = uiState,
                    onItemClick = onItemClick,
                )
            }
        }
    }
}

/**
 * Renders a month preview in both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun CalendarScreenMonthPreview() {
    SydaBexTheme {
        CalendarScreenMonthPreviewContent()
    }
}

@PreviewLightDark
@Composable
private fun CalendarScreenLoadingPreview() {
    SydaBexTheme {
        CalendarScreenLoadingPreviewContent()
    }
}

/**
 * The previous and next icons come from shared lambdas, so the navigation row only wires their
 * clicks to PreviousPeriod and NextPeriod.
 */
@Composable
private fun PreviousPeriodIcon() = ComposableSingletons.CalendarScreenLambdas.PreviousPeriodIcon()

@Composable
private fun NextPeriodIcon() = ComposableSingletons.CalendarScreenLambdas.NextPeriodIcon()

@Composable
private fun CalendarScreenMonthPreviewContent() = ComposableSingletons.CalendarScreenLambdas.ContentMonthPreview()

@Composable
private fun CalendarScreenLoadingPreviewContent() = ComposableSingletons.CalendarScreenLambdas.ContentLoadingPreview()
