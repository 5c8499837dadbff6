package com.sydabex.app.feature.tasks.presentation

/**
 * Fixed states for the create-task previews.
 */
internal object CreateTaskPreviewState {
    val Default = CreateTaskUiState(
        title = "Bulaşıkları yıka",
        description = "Akşam yemeğinden sonra",
        isLoading = false,
    )
}
