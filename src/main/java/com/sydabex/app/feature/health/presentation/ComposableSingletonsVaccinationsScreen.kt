/*
 * Holds the vaccinations screen's fixed title, icon, label and button-text composables as
 * top-level values, plus two preview lambdas that render the screen content with a sample state.
 * Because each value is a single lambda instance, callers can pass the same object on every
 * recomposition instead of creating new slot lambdas.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydabex.app.core.ui.components.SectionLabel
import com.sydabex.app.feature.health.data.VaccinationDto

/**
 * Constant composable lambdas used by the vaccinations screen and its previews.
 */

internal val titleText =
    @Composable { Text("Aşılar") }

internal val backIcon =
    @Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Geri") }

internal val addIcon =
    @Composable { Icon(Icons.Filled.Add, contentDescription = "Aşı ekle") }

/**
 * The LazyItemScope receiver lets this be passed directly as a lazy list item's content lambda;
 * the same holds for the completed label.
 */
internal val upcomingLabel: @Composable LazyItemScope.() -> Unit =
    { SectionLabel("Yaklaşan") }

internal val completedLabel: @Composable LazyItemScope.() -> Unit =
    { SectionLabel("Tamamlanan") }

internal val addButtonText =
    @Composable { Text("Aşı Ekle") }

internal val nameFieldLabel =
    @Composable { Text("Aşı adı") }

internal val optionalNoteText =
    @Composable { Text("Not (opsiyonel)") }

/**
 * The RowScope receiver matches the content slot of Material3 buttons, so this and the cancel text
 * plug into buttons unchanged.
 */
internal val saveButtonText: @Composable RowScope.() -> Unit =
    { Text("Kaydet") }

internal val cancelButtonText: @Composable RowScope.() -> Unit =
    { Text("Vazgeç") }

internal val contentPreview =
    @Composable {
        // Uses a one-entry list with the first constructor argument false, so the screen renders
        // with populated data.
        VaccinationsScreenContent(
            uiState = VaccinationsUiState(
                false,
                vaccinations = listOf(
                    VaccinationDto(
                        "1", "fg1",
                        "Grip Aşısı", "2026-08-01T10:00:00Z",
                        null, null,
                        "u1", "2026-07-24T09:00:00Z",
                    ),
                ),
            ),
        )
    }

internal val emptyContentPreview =
    @Composable {
        // Every other state field takes its default, so this shows the screen with no
        // vaccinations.
        VaccinationsScreenContent(
            uiState = VaccinationsUiState(false),
        )
    }
