/*
 * Drives the Bölge51 view models against the real repository and Ktor data source built on
 * appHttpClient, then reads their ui state once awaitUntil sees it settle. The PIN test switches
 * accounts by saving one user's token pair into TokenStorage before each view model is built, so
 * the mode a view model reports depends on whose tokens are stored at that moment. The session
 * test passes a session token through SavedStateHandle. The pregnancy test feeds several dates
 * into one view model and waits on its stats flow after each.
 */
package com.sydabex.app.feature.bolge51.presentation

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.SavedStateHandle
import com.sydabex.app.core.datastore.Bolge51PregnancyPreferenceStorage
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.feature.bolge51.data.Bolge51RepositoryImpl
import com.sydabex.app.feature.bolge51.data.KtorBolge51RemoteDataSource
import com.sydabex.app.feature.main.appHttpClient
import com.sydabex.app.feature.main.awaitUntil
import com.sydabex.app.feature.main.familyGroupRepository
import com.sydabex.app.testing.StandIn
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The branches the Bölge51 jobs rest on: PIN-gate modes, the session guard, the pregnancy figures. */
@RunWith(RobolectricTestRunner::class)
class Bolge51RulesTest {

    // Only for awaitUntil, which runs the main looper the view models post to.
    @get:Rule val compose = createComposeRule()

    private val context = RuntimeEnvironment.getApplication()

    /**
     * appHttpClient is called again for every repository, so each view model gets its repository
     * from a fresh call.
     */
    private fun repository() = Bolge51RepositoryImpl(KtorBolge51RemoteDataSource(appHttpClient(context)))

    /**
     * The mode it returns depends on the tokens TokenStorage holds when this is called, not on who
     * created the group.
     */
    private fun pinMode(groupId: String): Bolge51PinMode {
        val viewModel = Bolge51PinViewModel(repository(), SavedStateHandle(mapOf("familyGroupId" to groupId)))
        compose.awaitUntil { viewModel.uiState.value.mode != Bolge51PinMode.LOADING }
        return viewModel.uiState.value.mode
    }

    @Test
    fun aMemberWaitsForTheOwnersPinAndAFailedStatusLeavesTheAreaUnavailable() = runBlocking {
        val tokens = TokenStorage(context)
        StandIn.signUp(context, "Ayşe")
        // Keeps the owner's token pair so it can be put back after the next sign-up replaces it.
        val owner = tokens.accessToken.first()!! to tokens.currentRefreshToken()!!
        val groupId = familyGroupRepository(context).createFamilyGroup("Yılmaz Ailesi").id
        val joinCode = familyGroupRepository(context).getFamilyGroup(groupId).joinCode!!
        // signUp returns the new user's id, which approval needs; from here the member's tokens
        // are the stored ones.
        val memberId = StandIn.signUp(context, "Mehmet")
        val member = tokens.accessToken.first()!! to tokens.currentRefreshToken()!!
        // Joining runs as the member, while approval must run as the owner, hence the restore just
        // below.
        familyGroupRepository(context).joinByCode(joinCode)
        tokens.saveTokens(owner.first, owner.second)
        familyGroupRepository(context).approveJoinRequest(groupId, memberId)
        // The owner of a group with no PIN set yet gets SETUP.
        assertEquals(Bolge51PinMode.SETUP, pinMode(groupId))

        tokens.saveTokens(member.first, member.second)
        assertEquals(Bolge51PinMode.WAITING_FOR_PIN, pinMode(groupId))
        // A group the signed-in user is not in makes the status load fail, and a failed status
        // gives UNAVAILABLE.
        assertEquals(Bolge51PinMode.UNAVAILABLE, pinMode("baska-grup"))
    }

    @Test
    fun notesWithoutAValidSessionShowTheBackendMessage() {
        runBlocking { StandIn.signUp(context) }
        val groupId = runBlocking { familyGroupRepository(context).createFamilyGroup("Yılmaz Ailesi").id }
        // The session token is not a valid one, so loading notes fails and errorMessage carries
        // the backend's text.
        val viewModel = Bolge51ViewModel(repository(), SavedStateHandle(mapOf("familyGroupId" to groupId, "sessionToken" to "gecersiz")))
        compose.awaitUntil { !viewModel.uiState.value.isLoading }
        assertEquals("Bölge51 oturumunuz geçersiz. PIN'i yeniden girin.", viewModel.uiState.value.errorMessage)
    }

    @Test
    fun pregnancyFiguresFollowTheDaysSinceTheLastPeriod() {
        val viewModel = Bolge51PregnancyViewModel(Bolge51PregnancyPreferenceStorage(context))
        fun statsFor(daysAgo: Long): Bolge51PregnancyStats {
            viewModel.onSubmitDate(LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
            // Waits until week*7+day equals the requested count, because stats may still hold the
            // previous date's figures; e.g. 91 days gives week 13, day 0.
            compose.awaitUntil { viewModel.stats.value?.let { it.week * 7 + it.day == daysAgo.toInt() } == true }
            return viewModel.stats.value!!
        }

        // Today is accepted: week 0, the whole 280 days left.
        statsFor(0).let { assertEquals(listOf(0, 0, 280L, "İlk Trimester"), listOf(it.week, it.day, it.remainingDays, it.trimesterLabel)) }
        // The second case is 91 days (13 weeks) and the third is 189 days (27 weeks).
        assertEquals("İkinci Trimester", statsFor(13 * 7).trimesterLabel)
        assertEquals("Üçüncü Trimester", statsFor(27 * 7).trimesterLabel)
        // Past the due date the days left stay at 0.
        statsFor(300).let { assertEquals(0L to "Tahmini doğum tarihinize çok yaklaştınız.", it.remainingDays to it.weeklyInfo) }
    }
}
