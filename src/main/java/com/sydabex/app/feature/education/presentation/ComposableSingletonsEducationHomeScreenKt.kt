package com.sydabex.app.feature.education.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Top bar title
@kotlin.jvm.JvmField
internal val EducationHomeTitle: @Composable () -> Unit = {
    Text("Eğitim")
}

// Back navigation icon
@kotlin.jvm.JvmField
internal val EducationHomeBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Default.ArrowBack,
        contentDescription = "Geri"
    )
}

// Preview content with no-op callbacks
@kotlin.jvm.JvmField
internal val EducationHomePreviewContent: @Composable () -> Unit = {
    EducationHomeScreen(
        onNavigateBack = {},
        onNavigateToSchoolCalendar = {},
        onNavigateToParentMeetings = {},
        onNavigateToEvents = {},
        onNavigateToHomework = {}
    )
}
