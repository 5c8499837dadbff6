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

/**
 * Lambdas that capture nothing are held here once, so every use shares the same instance instead
 * of allocating a new lambda on each recomposition.
 */
object ComposableSingletonsHomeworkScreenKt {

    internal val `lambda$1341144544`: @Composable () -> Unit = {
        Text(text = "Ödevler")
    }

    internal val `lambda$1283998016`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Geri"
        )
    }

    internal val `lambda$-224280727`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "Ödev ekle"
        )
    }

    internal val `lambda$461211366`: @Composable () -> Unit = {
        Text(text = "Ödev Ekle")
    }

    internal val `lambda$-1752647561`: @Composable () -> Unit = {
        Text(text = "Ders")
    }

    internal val `lambda$1155547246`: @Composable () -> Unit = {
        Text(text = "Başlık")
    }

    internal val `lambda$1041936751`: @Composable () -> Unit = {
        Text(text = "Açıklama (opsiyonel)")
    }

    /**
     * The RowScope receiver matches the content slot of Material3 buttons, so this label can be
     * passed directly as a button body.
     */
    internal val `lambda$2003492191`: @Composable RowScope.() -> Unit = {
        Text(text = "Kaydet")
    }

    internal val `lambda$2093552481`: @Composable RowScope.() -> Unit = {
        Text(text = "Vazgeç")
    }

    internal val `lambda$2136735504`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = "Ödevi sil"
        )
    }

    /**
     * Two sample items alike in all but id, text, date and the boolean flag (false, then true), so
     * both flag states render together.
     */
    internal val `lambda$205636037`: @Composable () -> Unit = {
        HomeworkScreenContent(uiState = HomeworkUiState(false, listOf<HomeworkItemDto>(HomeworkItemDto("1", "fg1", "Matematik", "Çarpım tablosu", "2026-09-05T00:00:00Z", null, false, "u1", "2026-07-25T09:00:00Z"), HomeworkItemDto("2", "fg1", "Türkçe", "Kitap özeti", "2026-09-08T00:00:00Z", null, true, "u1", "2026-07-25T09:00:00Z"))))
    }

    /**
     * Passes only the first argument, leaving every other field at its constructor default.
     */
    internal val `lambda$-1947277290`: @Composable () -> Unit = {
        HomeworkScreenContent(uiState = HomeworkUiState(false))
    }
}
