/*
 * Holds three composable lambdas that are built once and shared as slot content for a date picker
 * field: an icon and confirm and cancel labels. Each is made by composableLambdaInstance with
 * tracking off and cast back to its slot type.
 */
package com.sydabex.app.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsDatePickerFieldKt {
    /**
     * The contentDescription string is what accessibility services announce for the icon.
     */
    internal val PickDateIcon: @Composable () -> Unit = composableLambdaInstance(
        key = -787077821,
        tracked = false,
        block = @Composable fun() { Icon(imageVector = Icons.Filled.DateRange, contentDescription = "Tarih seç") },
    ) as @Composable () -> Unit

    /**
     * The RowScope receiver lets this fit a button's content slot.
     */
    internal val ConfirmButtonText: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -1339907850,
        tracked = false,
        block = @Composable fun RowScope.() { Text(text = "Tamam") },
    ) as @Composable RowScope.() -> Unit

    /**
     * This is the dismiss counterpart of ConfirmButtonText and is likewise a RowScope slot.
     */
    internal val CancelButtonText: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -691315080,
        tracked = false,
        block = @Composable fun RowScope.() { Text(text = "Vazgeç") },
    ) as @Composable RowScope.() -> Unit
}
