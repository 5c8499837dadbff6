/*
 * Holds fixed composable lambdas on a singleton object, so each one is created once and the same
 * instance is reused wherever it is passed. Two of them render MedicationsScreenContent with
 * canned MedicationsUiState values: one with no list given and one with a single sample
 * medication. The rest emit fixed Turkish strings as Text, or Material icons, for dialog fields,
 * buttons, the title and toolbar actions.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.health.data.MedicationDto

/**
 * Shared composable lambdas used by the medications screen and its previews.
 */
object MedicationsScreenComposableSingletons {
    /**
     * Only the first constructor argument is given, so every other MedicationsUiState field keeps
     * its default value.
     */
    val contentEmpty: @Composable () -> Unit = { MedicationsScreenContent(uiState = MedicationsUiState(false)) }
    /**
     * MedicationDto is built positionally, so each value's meaning follows the constructor's
     * parameter order; the two ISO-8601 UTC timestamps are plain strings.
     */
    val contentWithMedications: @Composable () -> Unit = {
        MedicationsScreenContent(
            uiState = MedicationsUiState(
                false,
                medications = listOf(
                    MedicationDto(
                        "1",
                        "fg1",
                        "Parol",
                        "Günde 2 kez",
                        "2026-07-24T09:00:00Z",
                        null,
                        null,
                        null,
                        "u1",
                        "2026-07-24T09:00:00Z"
                    )
                )
            )
        )
    }
    val addMedicationDialogTitle: @Composable () -> Unit = { Text(text = "İlaç Ekle") }
    val medicationNameLabel: @Composable () -> Unit = { Text(text = "İlaç adı") }
    val frequencyLabel: @Composable () -> Unit = { Text(text = "Kullanım sıklığı (örn. Günde 2 kez)") }
    val noteLabel: @Composable () -> Unit = { Text(text = "Not (opsiyonel)") }
    /**
     * The RowScope receiver matches the content slot of Material3 buttons, whose content lambda is
     * RowScope.() -> Unit.
     */
    val saveButtonText: @Composable RowScope.() -> Unit = { Text(text = "Kaydet") }
    val cancelButtonText: @Composable RowScope.() -> Unit = { Text(text = "Vazgeç") }
    val screenTitle: @Composable () -> Unit = { Text("İlaçlar") }
    /**
     * The auto-mirrored arrow flips in right-to-left layouts, and the second argument is the
     * icon's accessibility description.
     */
    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Geri") }
    val addIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, "İlaç ekle") }
}
