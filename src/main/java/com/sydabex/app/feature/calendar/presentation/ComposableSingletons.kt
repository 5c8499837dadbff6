/*
 * Keeps the calendar screen's composable lambdas as stored values, so callers pass the same
 * instances around instead of rebuilding them. Two lambdas render CalendarScreenContent with fixed
 * states for previews, and two draw the back and forward icons for period navigation.
 */
package com.sydabex.app.feature.calendar.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.sydabex.app.feature.calendar.data.CalendarItemDto
import java.time.LocalDate

/**
 * Shared composable lambdas of the calendar screen: the navigation icons and the preview contents.
 */
object ComposableSingletons {

    // The Compose compiler already emits a class named ComposableSingletons$CalendarScreenKt, so this
    // object needs another name.
    object CalendarScreenLambdas {
        /**
         * Only isLoading is set, so every other field takes its default.
         */
        internal val ContentLoadingPreview: @Composable () -> Unit = {
            CalendarScreenContent(
                uiState = CalendarUiState(isLoading = true)
            )
        }

        /**
         * The single item's timestamp is built from today's date at 09:00 UTC, which places it
         * near the default selectedDate, also today.
         */
        internal val ContentMonthPreview: @Composable () -> Unit = {
            CalendarScreenContent(
                uiState = CalendarUiState(
                    isLoading = false,
                    items = listOf(
                        CalendarItemDto(
                            "1",
                            "TASK",
                            "Bulaşık yıka",
                            "${LocalDate.now()}T09:00:00Z",
                            "TODO",
                            null
                        )
                    )
                )
            )
        }

        /**
         * The AutoMirrored icons flip in right-to-left layouts.
         */
        internal val PreviousPeriodIcon: @Composable () -> Unit = {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Önceki")
        }

        internal val NextPeriodIcon: @Composable () -> Unit = {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = "Sonraki")
        }
    }

}
