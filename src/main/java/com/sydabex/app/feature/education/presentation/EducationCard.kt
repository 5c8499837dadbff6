package com.sydabex.app.feature.education.presentation

import androidx.compose.ui.graphics.vector.ImageVector

import com.sydabex.app.core.ui.components.NavigationCardTone

/**
 * Internal to the module; as a data class, equality compares all four fields.
 */
internal data class EducationCard(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val tone: NavigationCardTone
)
