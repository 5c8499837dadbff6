package com.sydabex.app.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the date picker's fixed icon and button labels once, so every composition reuses the same
 * lambda instead of allocating a new one. The RowScope labels are plain composable lambdas, as in
 * ComposableSingletons$ErrorStateKt.
 */
object `ComposableSingletons$DatePickerFieldKt` {
    /**
     * tracked = false because the block reads no state; each key must stay unique here.
     */
    internal val `lambda$_787077821`: @Composable () -> Unit = composableLambdaInstance(
        key = -787077821,
        tracked = false,
        block = @Composable fun() { Icon(imageVector = Icons.Filled.DateRange, contentDescription = "Tarih seç") },
    ) as @Composable () -> Unit

    internal val `lambda$_1339907850`: @Composable RowScope.() -> Unit = @Composable fun RowScope.() { Text(text = "Tamam") }

    internal val `lambda$_691315080`: @Composable RowScope.() -> Unit = @Composable fun RowScope.() { Text(text = "Vazgeç") }
}
