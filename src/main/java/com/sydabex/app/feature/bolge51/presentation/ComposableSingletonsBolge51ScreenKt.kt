/*
 * Holds fixed composable lambdas for the Bolge51 screen: icons, button texts and field labels,
 * plus two sample renders of Bolge51ScreenContent. Each is a val, so one lambda instance is
 * created once and reused wherever it is passed as a slot. Button texts take a RowScope receiver
 * so they fit button content slots, while icons and labels take none. The two sample renders
 * differ only in whether a category is selected.
 */
package com.sydabex.app.feature.bolge51.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sydabex.app.feature.bolge51.data.Bolge51NoteDto

internal object ComposableSingletonsBolge51ScreenKt {
    /**
     * contentDescription gives screen readers a spoken label, and the AutoMirrored icon flips
     * itself in right-to-left layouts.
     */
    val BackIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Geri")
    }

    val AddNoteIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = "Not ekle")
    }

    val SaveButtonText: @Composable RowScope.() -> Unit = {
        Text("Kaydet")
    }

    /**
     * Turkish letters are written as Unicode escapes so the source stays ASCII, and the text shown
     * on screen is unchanged.
     */
    val CancelButtonText: @Composable RowScope.() -> Unit = {
        Text("Vazge\u00e7")
    }

    val NoteTitleLabel: @Composable () -> Unit = {
        Text("Ba\u015fl\u0131k")
    }

    val NoteContentLabel: @Composable () -> Unit = {
        Text("\u0130\u00e7erik")
    }

    val DeleteButtonText: @Composable RowScope.() -> Unit = {
        Text("Sil")
    }

    val CloseButtonText: @Composable RowScope.() -> Unit = {
        Text("Kapat")
    }

    /**
     * This label only hints at the day.month.year format, and nothing in this lambda checks what
     * the user types.
     */
    val LastPeriodDateLabel: @Composable () -> Unit = {
        Text("Son adet tarihi (GG.AA.YYYY)")
    }

    val CalculateButtonText: @Composable RowScope.() -> Unit = {
        Text("Hesapla")
    }

    val ResetDateButtonText: @Composable RowScope.() -> Unit = {
        Text("Tarihi S\u0131f\u0131rla")
    }

    /**
     * Renders one sample note and leaves selectedCategory out, so it keeps its default value.
     */
    val ContentPreview: @Composable () -> Unit = {
        Bolge51ScreenContent(
            uiState = Bolge51UiState(
                false,
                listOf(
                    Bolge51NoteDto(
                        "1", "1", "1", "Kontrol notu",
                        "Bir sonraki kontrol 3 ay sonra.", "WOMENS_HEALTH",
                        "2026-07-01T10:00:00Z", "2026-07-01T10:00:00Z"
                    )
                )
            )
        )
    }

    /**
     * Uses the same sample note but sets selectedCategory to that note's own category, so the
     * screen is previewed with a chosen category that matches the note.
     */
    val ContentWithCategoryPreview: @Composable () -> Unit = {
        val list = listOf(
            Bolge51NoteDto(
                "1", "1", "1", "Kontrol notu",
                "Bir sonraki kontrol 3 ay sonra.", "WOMENS_HEALTH",
                "2026-07-01T10:00:00Z", "2026-07-01T10:00:00Z"
            )
        )
        Bolge51ScreenContent(
            uiState = Bolge51UiState(false, list, selectedCategory = "WOMENS_HEALTH")
        )
    }
}
