/*
 * Defines fixed composable lambdas for the join-requests screen: a title, a back-arrow icon,
 * reject and approve button texts, and two preview bodies for JoinRequestsScreenContent. The
 * button texts take a RowScope receiver, so they fit row-scoped slots such as button content. Each
 * value is created once, when the object is first used.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sydabex.app.feature.familygroup.data.MemberDto

internal object ComposableSingletonsJoinRequestsScreenKt {
    internal val TitleText: @Composable () -> Unit = {
        Text(text = "Kat\u0131l\u0131m Talepleri")
    }

    /**
     * The contentDescription string is the label that accessibility services read for the back
     * arrow.
     */
    internal val BackIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Geri")
    }

    internal val RejectButtonText: @Composable RowScope.() -> Unit = {
        Text(text = "Reddet")
    }

    internal val ApproveButtonText: @Composable RowScope.() -> Unit = {
        Text(text = "Kabul Et")
    }

    /**
     * Builds a state with loading off and one PENDING member whose avatarUrl is null, so the
     * preview shows a single pending request.
     */
    internal val ContentWithRequestPreview: @Composable () -> Unit = {
        JoinRequestsScreenContent(uiState = JoinRequestsUiState(isLoading = false, requests = listOf(MemberDto(userId = "2", displayName = "Mehmet Y\u0131lmaz", avatarUrl = null, role = "MEMBER", status = "PENDING", joinedAt = "2026-07-05T10:00:00Z"))))
    }

    /**
     * Passes only isLoading = false, so requests keeps its default value in JoinRequestsUiState.
     */
    internal val ContentEmptyPreview: @Composable () -> Unit = {
        JoinRequestsScreenContent(uiState = JoinRequestsUiState(isLoading = false))
    }
}
