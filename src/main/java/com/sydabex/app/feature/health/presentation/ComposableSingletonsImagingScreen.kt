/*
 * Holds fixed composable lambdas for the imaging screen: title, back and add icons, button and
 * field labels, and two wrappers around ImagingScreenContent. The wrappers pass a hand-built
 * ImagingUiState, so the screen renders either with one record or with none.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.health.data.ImagingRecordDto

internal val ImagingTitle: @Composable () -> Unit = @Composable {
    Text("Görüntüleme")
}

internal val ImagingBackIcon: @Composable () -> Unit = @Composable {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Geri")
}

internal val ImagingAddIcon: @Composable () -> Unit = @Composable {
    Icon(Icons.Filled.Add, "Görüntüleme kaydı ekle")
}

/**
 * The RowScope receiver matches the content slot of Material 3 buttons, so these lambdas can be
 * passed straight in as button content.
 */
internal val SaveButtonText: @Composable RowScope.() -> Unit = @Composable {
    Text("Kaydet")
}

internal val CancelButtonText: @Composable RowScope.() -> Unit = @Composable {
    Text("Vazgeç")
}

internal val AddRecordTitle: @Composable () -> Unit = @Composable {
    Text("Görüntüleme Kaydı Ekle")
}

internal val HospitalLabel: @Composable () -> Unit = @Composable {
    Text("Hastane (opsiyonel)")
}

internal val NoteLabel: @Composable () -> Unit = @Composable {
    Text("Not (opsiyonel)")
}

internal val ImagingScreenWithRecord: @Composable () -> Unit = @Composable {
    ImagingScreenContent(
        uiState = ImagingUiState(
            isLoading = false,
            records = listOf(
                ImagingRecordDto(
                    "1",
                    "fg1",
                    "MR",
                    "2026-08-01T10:00:00Z",
                    "Şehir Hastanesi",
                    null,
                    null,
                    "u1",
                    "2026-07-24T09:00:00Z",
                ),
            ),
        ),
    )
}

internal val ImagingScreenEmpty: @Composable () -> Unit = @Composable {
    // Only isLoading is set, so records and every other field come from ImagingUiState's defaults.
    ImagingScreenContent(
        uiState = ImagingUiState(isLoading = false),
    )
}
