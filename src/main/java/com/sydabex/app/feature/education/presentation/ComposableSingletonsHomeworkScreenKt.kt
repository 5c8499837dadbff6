/*
 * Holds fixed composable lambdas for the homework screen's title, field labels, button texts and
 * icons. Each one is created once as an object property, so callers can pass the same instance as
 * a slot argument instead of building a new lambda on every use. Two more lambdas render
 * HomeworkScreenContent with sample states. Nothing here keeps state or needs calls in a set
 * order.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.education.data.HomeworkItemDto

object ComposableSingletonsHomeworkScreenKt {

    internal val HomeworkTitle: @Composable () -> Unit = {
        Text(text = "Ödevler")
    }

    /**
     * The content descriptions on these icons are the text that accessibility services announce.
     */
    internal val BackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Geri"
        )
    }

    internal val AddHomeworkIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "Ödev ekle"
        )
    }

    internal val AddHomeworkTitle: @Composable () -> Unit = {
        Text(text = "Ödev Ekle")
    }

    internal val SubjectLabel: @Composable () -> Unit = {
        Text(text = "Ders")
    }

    internal val TitleLabel: @Composable () -> Unit = {
        Text(text = "Başlık")
    }

    internal val DescriptionLabel: @Composable () -> Unit = {
        Text(text = "Açıklama (opsiyonel)")
    }

    /**
     * The RowScope receiver lets this fill slots typed as RowScope content, such as the content of
     * a Material 3 button.
     */
    internal val SaveButtonText: @Composable RowScope.() -> Unit = {
        Text(text = "Kaydet")
    }

    internal val CancelButtonText: @Composable RowScope.() -> Unit = {
        Text(text = "Vazgeç")
    }

    internal val DeleteHomeworkIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = "Ödevi sil"
        )
    }

    /**
     * The two sample items differ in their boolean field, false and then true, so both values
     * appear in one preview.
     */
    internal val ContentWithItemsPreview: @Composable () -> Unit = {
        HomeworkScreenContent(uiState = HomeworkUiState(false, listOf<HomeworkItemDto>(HomeworkItemDto("1", "fg1", "Matematik", "Çarpım tablosu", "2026-09-05T00:00:00Z", null, false, "u1", "2026-07-25T09:00:00Z"), HomeworkItemDto("2", "fg1", "Türkçe", "Kitap özeti", "2026-09-08T00:00:00Z", null, true, "u1", "2026-07-25T09:00:00Z"))))
    }

    /**
     * Only the first argument is given, so the other HomeworkUiState parameters keep their
     * defaults.
     */
    internal val ContentEmptyPreview: @Composable () -> Unit = {
        HomeworkScreenContent(uiState = HomeworkUiState(false))
    }
}
