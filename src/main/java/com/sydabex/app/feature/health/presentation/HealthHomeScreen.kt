/*
 * Renders the health section's home screen: a banner followed by five fixed navigation cards and
 * an optional sixth card. HealthHomeScreen reads UI state from a Hilt-provided view model. It
 * passes only the showBolge51Card flag and the navigation callbacks into HealthHomeScreenContent,
 * which holds no state of its own. The content pairs each entry of HEALTH_CARDS with a click
 * action by position, so the card list and the action list must keep the same order and length.
 */
package com.sydabex.app.feature.health.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.sydabex.app.core.ui.components.NavigationCard
import com.sydabex.app.core.ui.components.NavigationCardTone
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * Card definitions in display order. An entry's index picks its click action from cardActions in
 * HealthHomeScreenContent, so reordering here without reordering that list sends cards to the
 * wrong screens. Adding an entry without adding an action makes cardActions[index] throw.
 */
private val HEALTH_CARDS = listOf(
    HealthCard("Doktor Randevuları", "Yaklaşan randevularınızı görün ve yenilerini ekleyin", Icons.Filled.DateRange, NavigationCardTone.Primary),
    HealthCard("Tahliller", "Tahlil kayıtlarınızı zaman içinde takip edin", Icons.Filled.Search, NavigationCardTone.Secondary),
    HealthCard("Görüntüleme", "MR, Tomografi, Röntgen, Ultrason kayıtları", Icons.Filled.Star, NavigationCardTone.Tertiary),
    HealthCard("İlaçlar", "Aktif, tamamlanan ve yaklaşan ilaçlarınız", Icons.Filled.Info, NavigationCardTone.Primary),
    HealthCard("Aşılar", "Aşı takviminizi eksiksiz tutun", Icons.Filled.CheckCircle, NavigationCardTone.Secondary)
)

/**
 * Stateful entry point: the navigation host supplies the callbacks, and the view model supplies
 * only whether the extra card is visible.
 */
@Composable
fun HealthHomeScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onNavigateToAppointments: () -> Unit,
    onNavigateToLabTests: () -> Unit,
    onNavigateToImaging: () -> Unit,
    onNavigateToMedications: () -> Unit,
    onNavigateToVaccinations: () -> Unit,
    onNavigateToBolge51: () -> Unit,
    viewModel: HealthHomeViewModel = hiltViewModel()
) {
    // Calling collectAsState with no initial value means uiState is a StateFlow, and each new
    // emission recomposes the screen with the current flag.
    val state by viewModel.uiState.collectAsState()
    HealthHomeScreenContent(
        modifier = modifier, showBolge51Card = state.showBolge51Card,
        onNavigateBack = onNavigateBack, onNavigateToAppointments = onNavigateToAppointments,
        onNavigateToLabTests = onNavigateToLabTests, onNavigateToImaging = onNavigateToImaging,
        onNavigateToMedications = onNavigateToMedications, onNavigateToVaccinations = onNavigateToVaccinations,
        onNavigateToBolge51 = onNavigateToBolge51
    )
}

/**
 * Every parameter has a default, with no-op callbacks and the extra card hidden, so the previews
 * below can call this with no arguments.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HealthHomeScreenContent(
    modifier: Modifier = Modifier, showBolge51Card: Boolean = false,
    onNavigateBack: () -> Unit = {}, onNavigateToAppointments: () -> Unit = {},
    onNavigateToLabTests: () -> Unit = {}, onNavigateToImaging: () -> Unit = {},
    onNavigateToMedications: () -> Unit = {}, onNavigateToVaccinations: () -> Unit = {},
    onNavigateToBolge51: () -> Unit = {}
) {
    Scaffold(
        modifier = modifier,
        topBar = { TopAppBar(title = {}, navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } }) }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            HealthHero()
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                // Click actions in the same order as HEALTH_CARDS
                val cardActions = listOf(onNavigateToAppointments, onNavigateToLabTests, onNavigateToImaging, onNavigateToMedications, onNavigateToVaccinations)
                // Each card gets the callback at its own index, for example index 2,
                // "Görüntüleme", gets onNavigateToImaging.
                HEALTH_CARDS.forEachIndexed { index, card ->
                    NavigationCard(title = card.title, onClick = cardActions[index], modifier = Modifier.padding(bottom = 8.dp), icon = card.icon, subtitle = card.subtitle, tone = card.tone)
                }
                // When the flag is false this card is not composed at all, so the list ends after
                // the five fixed cards.
                if (showBolge51Card) {
                    NavigationCard(title = "Bölge51", onClick = onNavigateToBolge51, modifier = Modifier.padding(bottom = 8.dp), icon = Icons.Filled.Lock, subtitle = "Özel sağlık ve mahremiyet alanı", tone = NavigationCardTone.Tertiary)
                }
                // An empty Box with only bottom padding acts as a 16dp spacer below the last card.
                Box(modifier = Modifier.padding(bottom = 16.dp))
            }
        }
    }
}

@Composable
private fun HealthHero() {
    // A full-width banner on the primaryContainer color, with its content centered.
    Box(
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.primaryContainer).padding(horizontal = 20.dp, vertical = 28.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A 56dp circle in the primary color holds the heart icon, tinted onPrimary so it
            // contrasts with the circle.
            Box(modifier = Modifier.size(56.dp).background(MaterialTheme.colorScheme.primary, CircleShape), contentAlignment = Alignment.Center) {
                // A null contentDescription marks the icon as decorative, so screen readers skip
                // it and read the text below instead.
                Icon(imageVector = Icons.Filled.Favorite, contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary)
            }
            // Text uses onPrimaryContainer to stay readable against the banner background.
            Text(text = "Ailenizin sağlığı, tek yerde", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 12.dp), textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onPrimaryContainer)
            Text(text = "Randevular, tahliller, ilaçlar ve aşılar — hepsi düzenli ve güvenli bir arada.", style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 4.dp), textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onPrimaryContainer)
        }
    }
}

/**
 * Renders the content inside the app theme with all defaults, so the extra card is hidden.
 */
@Composable
private fun HealthHomeScreenPreview() { SydaBexTheme { HealthHomeScreenContent() } }
/**
 * Same preview with the flag set, showing the extra card after the five fixed ones.
 */
@Composable
private fun HealthHomeScreenWithBolge51Preview() { SydaBexTheme { HealthHomeScreenContent(showBolge51Card = true) } }
