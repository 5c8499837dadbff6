/*
 * Draws one list row: invoke reads the member at the given index and shows a MemberRow with the
 * shared owner flag and action callback.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.familygroup.data.MemberDto

// Contenu d'un item de la LazyColumn : une MemberRow par membre.
private class MemberItemContent(
    private val items: List<MemberDto>,
    private val uiState: MemberListUiState,
    private val onAction: (MemberListAction) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items throws.
        val dto = items[index]
        MemberRow(
            dto,
            uiState.isOwner,
            onAction,
        )
    }
}
