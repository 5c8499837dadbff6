package com.sydabex.app.feature.dashboard.presentation

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * File-private, so only code in this file can build cards.
 */
private data class SmartCard(
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
)
