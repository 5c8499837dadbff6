package com.sydabex.app.feature.dashboard.presentation

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Module-internal; DashboardScreen builds the fixed list of cards.
 */
internal data class SmartCard(
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
)
