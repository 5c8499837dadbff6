/*
 * Each Compose lambda is built once as a private field and returned by a getter, so every call
 * hands back the same instance. Three of them build a FamilyGroupHubUiState and pass it to
 * FamilyGroupHubScreenContent; the fourth only shows the label text.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydabex.app.feature.familygroup.data.FamilyGroupDto

// Shared composable lambdas for the family group hub button label and its previews.
object ComposableSingletonsFamilyGroupHubScreenKt {
    /**
     * The RowScope receiver lets this lambda be passed where row-scoped content is expected.
     */
    private val buttonLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Yeni Aile Oluştur / Aileye Katıl")
    }
    /**
     * Only isLoading is set, so groups and every other field keep the defaults of
     * FamilyGroupHubUiState.
     */
    private val emptyContent: @Composable () -> Unit = {
        val uiState = FamilyGroupHubUiState(
        isLoading = false
    )
        FamilyGroupHubScreenContent(
            uiState = uiState
        )
    }
    /**
     * The two groups carry different role values, so both roles appear in one list.
     */
    private val contentWithGroups: @Composable () -> Unit = {
        val uiState = FamilyGroupHubUiState(
        isLoading = false,
        groups = listOf(FamilyGroupDto(id = "1", name = "Yılmaz Ailesi", role = "OWNER", createdAt = "2026-07-01T10:00:00Z"), FamilyGroupDto(id = "2", name = "Büyükanne Evi", role = "PARENT", createdAt = "2026-07-10T10:00:00Z"))
    )
        FamilyGroupHubScreenContent(
            uiState = uiState
        )
    }
    /**
     * Differs from emptyContent only in isLoading being true, so the two give the loading and
     * non-loading renderings of otherwise equal state.
     */
    private val loadingContent: @Composable () -> Unit = {
        val uiState = FamilyGroupHubUiState(
        isLoading = true
    )
        FamilyGroupHubScreenContent(
            uiState = uiState
        )
    }

    fun getButtonLabel(): @Composable RowScope.() -> Unit = buttonLabel

    fun getEmptyContent(): @Composable () -> Unit = emptyContent

    fun getContentWithGroups(): @Composable () -> Unit = contentWithGroups

    fun getLoadingContent(): @Composable () -> Unit = loadingContent
}
