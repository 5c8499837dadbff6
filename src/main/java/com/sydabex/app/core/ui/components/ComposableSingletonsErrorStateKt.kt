package com.sydabex.app.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ErrorStateKt` {
    /**
     * Retry button label; it captures no state, hence tracked = false and one shared instance.
     */
    internal val `lambda$795540909`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 795540909,
        tracked = false,
        block = @Composable fun RowScope.() { Text(text = "Tekrar dene") },
    ) as @Composable RowScope.() -> Unit
}
