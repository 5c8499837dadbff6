/*
 * Holds fixed composable lambdas: three preview bodies that render FamilyGroupDetailScreenContent
 * with a preset FamilyGroupDetailUiState, plus small text, icon and spacer slot contents. None
 * takes parameters or reads outside state, so each is one shared value that can be handed to a
 * slot without a new lambda being built on every recomposition.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * These values capture nothing, so one instance serves every use. This preview sets the invite
 * link to carry the same code as joinCode.
 */
internal val ownerPreviewContent: @Composable () -> Unit =
    {
        FamilyGroupDetailScreenContent(
            uiState =
                FamilyGroupDetailUiState(
                    isLoading = false,
                    name = "Yılmaz Ailesi",
                    createdAt = "2026-07-01T10:00:00Z",
                    memberCount = 3,
                    myRole = "OWNER",
                    joinCode = "AB23CD45",
                    inviteLink = "https://familyapp.example/join?code=AB23CD45"
                )
        )
    }

/**
 * With joinCode null and inviteLink empty, this preview shows the PARENT role with no invite data.
 */
internal val parentPreviewContent: @Composable () -> Unit =
    {
        FamilyGroupDetailScreenContent(
            uiState =
                FamilyGroupDetailUiState(
                    isLoading = false,
                    name = "Büyükanne Evi",
                    createdAt = "2026-07-10T10:00:00Z",
                    memberCount = 5,
                    myRole = "PARENT",
                    joinCode = null,
                    inviteLink = ""
                )
        )
    }

/**
 * Only isLoading is set, so every other field keeps its constructor default.
 */
internal val loadingPreviewContent: @Composable () -> Unit =
    {
        FamilyGroupDetailScreenContent(uiState = FamilyGroupDetailUiState(isLoading = true))
    }

internal val familyGroupDetailTitle: @Composable () -> Unit =
    {
        Text("Aile Ayarları")
    }

/**
 * The contentDescription gives screen readers a spoken label for the icon.
 */
internal val backIcon: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Geri"
        )
    }

internal val familyNameLabel: @Composable () -> Unit =
    {
        Text("Aile adı")
    }

/**
 * This has the same text as deleteDialogCancelText but is a separate value, so either dialog's
 * label can change without touching the other.
 */
internal val editDialogCancelText: @Composable (RowScope.() -> Unit) =
    {
        Text("Vazgeç")
    }

internal val deleteDialogCancelText: @Composable (RowScope.() -> Unit) =
    {
        Text("Vazgeç")
    }

internal val deleteDialogTitle: @Composable () -> Unit =
    {
        Text("Aile Grubunu Sil")
    }

internal val deleteDialogText: @Composable () -> Unit =
    {
        Text("Bu Aile Grubunu silmek istediğinizden emin misiniz? Bu işlem geri alınamaz.")
    }

/**
 * The RowScope receiver lets this lambda be passed directly as button content.
 */
internal val editButtonText: @Composable (RowScope.() -> Unit) =
    {
        Text("Düzenle")
    }

internal val deleteDialogConfirmText: @Composable (RowScope.() -> Unit) =
    {
        Text("Sil")
    }

internal val deleteGroupButtonText: @Composable (RowScope.() -> Unit) =
    {
        Text("Aile Grubunu Sil")
    }

/**
 * The Box has a height and no content, so it adds 24 dp of blank space as a lazy list item without
 * drawing anything.
 */
internal val bottomSpacerItem: @Composable (LazyItemScope.() -> Unit) =
    { Box(modifier = Modifier.height(24.dp)) }
