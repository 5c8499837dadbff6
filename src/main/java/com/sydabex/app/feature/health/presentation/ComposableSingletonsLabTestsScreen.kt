/*
 * Holds fixed Compose lambdas for the lab tests screen: Turkish titles, icons, field labels and
 * button texts, plus two sample renderings of LabTestsScreenContent. Each lambda is a val of this
 * object, so every caller gets the same instance.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.health.data.LabTestDto

/**
 * Static composable lambdas for LabTestsScreen and its previews.
 * They capture no runtime state, so they are created once and reused.
 */
internal object ComposableSingletonsLabTestsScreen {
    val tahlillerTitle: @Composable () -> Unit = @Composable {
        Text("Tahliller")
    }
    val backIcon: @Composable () -> Unit = @Composable {
        // The second argument is the icon's content description, which accessibility services read
        // aloud.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Geri")
    }
    val addIcon: @Composable () -> Unit = @Composable {
        Icon(Icons.Filled.Add, "Tahlil ekle")
    }
    val tahlilEkleTitle: @Composable () -> Unit = @Composable {
        Text("Tahlil Ekle")
    }
    val tahlilAdiLabel: @Composable () -> Unit = @Composable {
        Text("Tahlil adı")
    }
    val hastaneLabel: @Composable () -> Unit = @Composable {
        Text("Hastane (opsiyonel)")
    }
    val notLabel: @Composable () -> Unit = @Composable {
        Text("Not (opsiyonel)")
    }
    /**
     * The RowScope receiver matches the content slot of Material buttons, which lay out their
     * content in a row.
     */
    val kaydetButtonText: @Composable RowScope.() -> Unit = {
        Text("Kaydet")
    }
    val vazgecButtonText: @Composable RowScope.() -> Unit = {
        Text("Vazgeç")
    }
    val contentWithTests: @Composable () -> Unit = @Composable {
        // Passes false positionally to LabTestsUiState's first parameter and a one-item list, so
        // exactly one test is supplied.
        LabTestsScreenContent(
            state = LabTestsUiState(
                false,
                labTests = listOf(
                    LabTestDto("1", "fg1", "Kan Tahlili", "2026-08-01T10:00:00Z",
                        "Şehir Hastanesi", null, null, "u1", "2026-07-24T09:00:00Z")
                )
            )
        )
    }
    val contentEmpty: @Composable () -> Unit = @Composable {
        // Only the first argument is given, so labTests and any other fields keep their defaults.
        LabTestsScreenContent(state = LabTestsUiState(false))
    }
}
