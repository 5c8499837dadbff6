/*
 * Holds the title, subtitle, icon and NavigationCardTone shown by one health card.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.ui.graphics.vector.ImageVector
import com.sydabex.app.core.ui.components.NavigationCardTone

data class HealthCard(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val tone: NavigationCardTone
)
