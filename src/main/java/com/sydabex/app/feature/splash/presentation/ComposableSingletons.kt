package com.sydabex.app.feature.splash.presentation

import androidx.compose.runtime.Composable

/**
 * Holds one lambda, built once, so every use shares the same instance.
 */
internal object ComposableSingletonsSplashScreenKt {

    // Renders the splash content with its default modifier.
    internal val SplashContent: @Composable () -> Unit = {
        SplashScreenContent()
    }

}
