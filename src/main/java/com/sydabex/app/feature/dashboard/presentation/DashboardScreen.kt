/*
 * Shows the family dashboard: DashboardScreen gets a Hilt-provided view model, collects its
 * uiState and passes that state and the view model's action handler down to a stateless content
 * composable. The content picks one of three branches: a loading indicator, an error view with
 * retry, or the dashboard itself. The dashboard is a gradient hero with the family name, a daily
 * message card, an intro text and a horizontally scrolling row of fixed smart-card tiles. The
 * previews call the content directly with hand-built states, so they render without a view model.
 */
package com.sydabex.app.feature.dashboard.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.components.Avatar
import com.sydabex.app.core.ui.components.ErrorState
import com.sydabex.app.core.ui.components.LoadingIndicator
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * A fixed list of seven tiles, shown the same way whatever the state; each entry is used for its
 * icon, title and subtitle, and the icon is drawn without a content description, so the title
 * carries the meaning.
 */
private val SMART_CARDS = listOf(
    SmartCard(Icons.Filled.Star, "Yaklaşan Doğum Günleri", "Yakında"),
    SmartCard(Icons.Filled.DateRange, "Bugünkü Etkinlikler", "Yakında"),
    SmartCard(Icons.Filled.Favorite, "Yaklaşan Özel Günler", "Yakında"),
    SmartCard(Icons.Filled.ShoppingCart, "Alışverişte Eksik Ürünler", "Yakında"),
    SmartCard(Icons.Filled.Info, "Bugünkü İlaç Hatırlatmaları", "Yakında"),
    SmartCard(Icons.Filled.MailOutline, "Eğitim Bildirimleri", "Yakında"),
    SmartCard(Icons.Filled.Lock, "Bölge51'den Özel Mesajlar", "Yalnızca eşlerde"),
)

/**
 * The viewModel parameter defaults to a Hilt instance but can be passed in; actions go through a
 * method reference, so the content below never depends on the view model type.
 */
@Composable
fun DashboardScreen(
    modifier: Modifier = Modifier,
    viewModel: DashboardViewModel = hiltViewModel(),
) {
    // Each new value in uiState triggers a recomposition with the updated state.
    val state by viewModel.uiState.collectAsState()
    DashboardScreenContent(modifier, state, viewModel::onAction)
}

/**
 * Stateless so it can be previewed; onAction defaults to a no-op for callers that ignore actions,
 * as the previews do.
 */
@Composable
private fun DashboardScreenContent(
    modifier: Modifier = Modifier,
    state: DashboardUiState,
    onAction: (DashboardAction) -> Unit = {},
) {
    Scaffold(modifier) { contentPadding ->
        when {
            state.isLoading -> LoadingIndicator(Modifier.padding(contentPadding).fillMaxSize())
            // Retry sends DashboardAction.Load back through onAction, the same handler the real
            // screen wires to the view model.
            state.errorMessage != null -> ErrorState(
                message = state.errorMessage,
                modifier = Modifier.padding(contentPadding),
                onRetry = { onAction(DashboardAction.Load) },
            )

            else -> Column(
                Modifier
                    .padding(contentPadding)
                    .fillMaxSize()
                    .padding(bottom = 24.dp),
            ) {
                // A null group name falls back to a fixed title, so the hero never renders empty
                // text.
                FamilyHero(state.familyGroupName ?: "Aile Grubu")
                // The 24dp horizontal padding matches the LazyRow's content padding below, so the
                // text block and the first tile share the same left edge.
                Column(Modifier.padding(horizontal = 24.dp)) {
                    Card(
                        Modifier.fillMaxWidth().padding(top = 20.dp),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
                    ) {
                        Text(dailyMessageFor(), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
                    }
                    Text(
                        "Ben&Ailem, ailenizin hatırlatmalarını, sağlığını, eğitimini ve günlük yaşamını tek bir sıcak ve güvenli alanda bir araya getirir — böylece birbirinize daha çok zaman ayırabilirsiniz.",
                        Modifier.fillMaxWidth().padding(top = 20.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        "Yakında sizin için",
                        Modifier.padding(top = 28.dp, bottom = 4.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
                // contentPadding instead of a padding modifier lets tiles scroll all the way to
                // the screen edge, while at rest the first and last tile sit 24dp in; with 148dp
                // tiles and 12dp gaps each further tile starts 160dp after the previous one.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) { items(SMART_CARDS) { card -> SmartCardTile(card) } }
            }
        }
    }
}

/**
 * The same name feeds both the avatar and the headline; the gradient runs from primaryContainer at
 * the top to surface at the bottom.
 */
@Composable
private fun FamilyHero(familyName: String) {
    Box(
        Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.colorScheme.surface)))
            .padding(top = 36.dp, bottom = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Avatar(familyName, size = 96.dp)
            Text(
                familyName,
                Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center,
            )
            Text(
                "Ailenize hoş geldiniz",
                Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * The fixed 148dp width keeps every tile in the row the same width, so longer titles wrap onto
 * more lines instead of widening the tile.
 */
@Composable
private fun SmartCardTile(card: SmartCard) {
    Card(
        Modifier.width(148.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
    ) {
        Column(Modifier.padding(16.dp)) {
            Box(
                Modifier
                    .size(40.dp)
                    .background(MaterialTheme.colorScheme.tertiaryContainer, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The null content description marks the icon as decorative.
                Icon(
                    card.icon,
                    null,
                    Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.onTertiaryContainer,
                )
            }
            Text(
                card.title,
                Modifier.padding(top = 12.dp),
                style = MaterialTheme.typography.labelLarge,
            )
            Text(
                card.subtitle,
                Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Only the group name is set and every other field keeps its default value.
 */
@Preview(showBackground = true)
@Composable
private fun DashboardScreenPreview() {
    SydaBexTheme { DashboardScreenContent(state = DashboardUiState(familyGroupName = "Demir Ailesi")) }
}

/**
 * With isLoading set, the first branch wins, so this preview shows only the loading indicator.
 */
@Preview(showBackground = true)
@Composable
private fun DashboardScreenLoadingPreview() {
    SydaBexTheme { DashboardScreenContent(state = DashboardUiState(isLoading = true)) }
}
