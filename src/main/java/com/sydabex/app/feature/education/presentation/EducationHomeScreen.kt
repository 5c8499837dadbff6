/*
 * Builds the education section's home screen as a stateless Compose UI with a top bar, a
 * full-width hero banner and a column of navigation cards. The cards come from the static
 * EDUCATION_CARDS list. Each card is matched by list position to one of the four navigation
 * callbacks the caller passes in. The screen holds no state of its own, and every user action
 * leaves through those callbacks.
 */
package com.sydabex.app.feature.education.presentation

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
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sydabex.app.core.ui.components.NavigationCard
import com.sydabex.app.core.ui.components.NavigationCardTone
import com.sydabex.app.core.ui.theme.SydaBexTheme

/**
 * Fixed card definitions, read on every composition. Their order is a contract with the callbacks
 * list in EducationHomeScreen. Reordering, adding or removing an entry here needs the same change
 * there, or cards open the wrong destination or callbacks[index] goes out of bounds.
 */
private val EDUCATION_CARDS = listOf(
    EducationCard("Okul Takvimi", "Okulla ilgili önemli günleri takip edin", Icons.Filled.DateRange, NavigationCardTone.Primary),
    EducationCard("Veli Toplantıları", "Toplantı tarihlerini ve notlarını tutun", Icons.Filled.Call, NavigationCardTone.Secondary),
    EducationCard("Etkinlikler", "Okul etkinliklerini kaydedin", Icons.Filled.Star, NavigationCardTone.Tertiary),
    EducationCard("Ödevler", "Ödevleri ve teslim tarihlerini takip edin", Icons.Filled.Edit, NavigationCardTone.Primary),
)

/**
 * The caller owns navigation: the back arrow and each card only invoke the lambdas passed in. The
 * modifier parameter is applied to the outer Scaffold only, not to the inner content.
 */
@Composable
fun EducationHomeScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onNavigateToSchoolCalendar: () -> Unit,
    onNavigateToParentMeetings: () -> Unit,
    onNavigateToEvents: () -> Unit,
    onNavigateToHomework: () -> Unit,
) {
    // The Scaffold supplies paddingValues sized to the top bar. Applying them to the content
    // Column keeps the hero from drawing underneath the bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Eğitim") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Geri",
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            EducationHero()
            // Only the cards get 20dp side padding, so the hero above can still span the full
            // width.
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                // Same order as EDUCATION_CARDS
                val callbacks = listOf(
                    onNavigateToSchoolCalendar,
                    onNavigateToParentMeetings,
                    onNavigateToEvents,
                    onNavigateToHomework,
                )
                // The card's index picks its callback. For example, index 2 (the third card)
                // receives onNavigateToEvents, and index 3 receives onNavigateToHomework.
                EDUCATION_CARDS.forEachIndexed { index, card ->
                    NavigationCard(
                        title = card.title,
                        onClick = callbacks[index],
                        modifier = Modifier.padding(bottom = 8.dp),
                        icon = card.icon,
                        subtitle = card.subtitle,
                        tone = card.tone,
                    )
                }
                // An empty Box works as a spacer. With the last card's own 8dp bottom padding, it
                // leaves 24dp below the list.
                Box(Modifier.padding(bottom = 16.dp))
            }
        }
    }
}

/**
 * Draws the banner on the tertiaryContainer color with 28dp vertical padding. It has no parameters
 * and no click handling.
 */
@Composable
private fun EducationHero() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.tertiaryContainer)
            .padding(horizontal = 20.dp, vertical = 28.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A 56dp circle filled with the tertiary color, with the icon centered inside it.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .background(MaterialTheme.colorScheme.tertiary, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Because contentDescription is null, accessibility services skip this icon. The
                // two text lines below carry the banner's meaning.
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onTertiary,
                )
            }
            // The 12dp top padding separates the heading from the circle. The subtitle below uses
            // only 4dp, so the two lines read as one block.
            Text(
                text = "Çocuğunuzun eğitim yolculuğu",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 12.dp),
            )
            Text(
                text = "Okul takvimi, ödevler, toplantılar ve etkinlikler — hepsi düzenli bir arada.",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}

/**
 * Renders the screen inside the app theme with no-op callbacks, so the layout can be checked in
 * the IDE without a navigation host.
 */
@Preview(showBackground = true)
@Composable
private fun EducationHomeScreenPreview() {
    SydaBexTheme {
        EducationHomeScreen(
            onNavigateBack = {},
            onNavigateToSchoolCalendar = {},
            onNavigateToParentMeetings = {},
            onNavigateToEvents = {},
            onNavigateToHomework = {},
        )
    }
}
