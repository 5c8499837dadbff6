/*
 * Holds join requests as member records; isLoading starts true so the first state shows loading.
 */
package com.sydabex.app.feature.familygroup.presentation

import com.sydabex.app.feature.familygroup.data.MemberDto

data class JoinRequestsUiState(
    val isLoading: Boolean = true,
    val requests: List<MemberDto> = emptyList(),
    val errorMessage: String? = null
)
