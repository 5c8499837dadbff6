/*
 * Defines fixed composable lambdas for the join-family screen. Three of them show short Turkish
 * button and field label texts. The other three are preview bodies that render
 * JoinFamilyScreenContent with sample JoinFamilyUiState values. Each lambda is built once, when
 * the object is first used, and holds no mutable state.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsJoinFamilyScreenKt {
    /**
     * The RowScope receiver means this lambda fits only slots that supply a RowScope, such as
     * button content, whereas InviteCodeLabel takes no receiver.
     */
    internal val OkButtonText: @Composable RowScope.() -> Unit = {
        Text(text = "Tamam")
    }

    internal val InviteCodeLabel: @Composable () -> Unit = {
        Text(text = "Davet kodu")
    }

    internal val CancelButtonText: @Composable RowScope.() -> Unit = {
        Text(text = "Vazge\u00e7")
    }

    internal val ContentPreview: @Composable () -> Unit = {
        JoinFamilyScreenContent(uiState = JoinFamilyUiState())
    }

    /**
     * Sets both joinCode and errorMessage so the preview shows an entered code and its error
     * message at the same time.
     */
    internal val ContentErrorPreview: @Composable () -> Unit = {
        JoinFamilyScreenContent(uiState = JoinFamilyUiState(joinCode = "AB23CD45", errorMessage = "Ge\u00e7ersiz davet kodu"))
    }

    /**
     * Sample state with requestSent set together with the group name.
     */
    internal val ContentRequestSentPreview: @Composable () -> Unit = {
        JoinFamilyScreenContent(uiState = JoinFamilyUiState(requestSent = true, requestedFamilyGroupName = "Y\u0131lmaz Ailesi"))
    }
}
