/*
 * Holds the member list screen state; the defaults describe a loading screen with no members,
 * error or pending removal.
 */
package com.sydabex.app.feature.familygroup.presentation

import com.sydabex.app.feature.familygroup.data.MemberDto

internal data class MemberListUiState(
    val isLoading: Boolean = true,
    val members: List<MemberDto> = emptyList(),
    val isOwner: Boolean = false,
    val error: String? = null,
    val memberIdPendingRemoval: String? = null,
)
