package com.sydabex.app.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsErrorStateKt {
    /**
     * Retry button label; it captures no state, hence one shared instance. A RowScope slot is a
     * plain composable lambda: wrapped in composableLambdaInstance it would fail the arity check of
     * ComposableLambda's Function3 call at run time.
     */
    internal val RetryButtonText: @Composable RowScope.() -> Unit = @Composable fun RowScope.() { Text(text = "Tekrar dene") }
}
