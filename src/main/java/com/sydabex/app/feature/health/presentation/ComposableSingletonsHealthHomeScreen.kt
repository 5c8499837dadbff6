/*
 * Holds fixed composable lambdas for the health home screen: a title, a back-arrow icon and two
 * wrappers that render HealthHomeScreenContent. The two wrappers differ only in the card flag they
 * pass.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val HealthTitle: @Composable () -> Unit = @Composable {
    Text("Sağlık")
}

internal val BackIcon: @Composable () -> Unit = @Composable {
    // The second argument is the icon's content description, the text accessibility services read
    // for it.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Geri")
}

internal val HealthHomeScreenDefault: @Composable () -> Unit = @Composable {
    HealthHomeScreenContent()
}

/**
 * Differs from HealthHomeScreenDefault only by showBolge51Card = true; every other
 * parameter keeps HealthHomeScreenContent's default.
 */
internal val HealthHomeScreenWithFlag: @Composable () -> Unit = @Composable {
    HealthHomeScreenContent(
        showBolge51Card = true,
    )
}
