package com.sydabex.app.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared slot content for the date-and-time field: an icon, a title, and confirm and dismiss
 * labels for two separate dialogs. The RowScope labels are plain composable lambdas, as in
 * ComposableSingletonsErrorStateKt.
 */
object ComposableSingletonsDateTimePickerFieldKt {
    internal val PickDateTimeIcon: @Composable () -> Unit = composableLambdaInstance(
        key = -1148482269,
        tracked = false,
        block = @Composable fun() { Icon(imageVector = Icons.Filled.DateRange, contentDescription = "Tarih ve saat seç") },
    ) as @Composable () -> Unit

    internal val NextButtonText: @Composable RowScope.() -> Unit = @Composable fun RowScope.() { Text(text = "İleri") }

    internal val DateCancelButtonText: @Composable RowScope.() -> Unit = @Composable fun RowScope.() { Text(text = "Vazgeç") }

    /**
     * The title slot has no RowScope receiver, unlike the button labels, so it fits a slot that
     * supplies no row.
     */
    internal val TimeDialogTitle: @Composable () -> Unit = composableLambdaInstance(
        key = 930367666,
        tracked = false,
        block = @Composable fun() { Text(text = "Saat seçin") },
    ) as @Composable () -> Unit

    internal val TimeConfirmButtonText: @Composable RowScope.() -> Unit = @Composable fun RowScope.() { Text(text = "Tamam") }

    /**
     * Same text as the earlier dismiss label but a separate instance, used by the time dialog.
     */
    internal val TimeCancelButtonText: @Composable RowScope.() -> Unit = @Composable fun RowScope.() { Text(text = "Vazgeç") }
}
