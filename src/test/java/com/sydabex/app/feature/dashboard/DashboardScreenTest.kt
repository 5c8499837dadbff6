/*
 * Renders DashboardScreen with a view model backed by the real family-group repository and checks
 * what it shows for a group the signed-in user created. The failure test makes the load fail by
 * clearing TokenStorage before the screen is composed. It then restores the saved token pair and
 * taps retry. For the group name to appear, the retry must make a new request with the restored
 * tokens instead of keeping the failed state.
 */
package com.sydabex.app.feature.dashboard

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.feature.dashboard.presentation.DashboardScreen
import com.sydabex.app.feature.dashboard.presentation.DashboardViewModel
import com.sydabex.app.feature.dashboard.presentation.SYDABEX_PURPOSE_TEXT
import com.sydabex.app.feature.dashboard.presentation.dailyMessageFor
import com.sydabex.app.feature.main.awaitText
import com.sydabex.app.feature.main.familyGroupRepository
import com.sydabex.app.testing.StandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DashboardScreenTest {

    @get:Rule val compose = createComposeRule()

    private val context = RuntimeEnvironment.getApplication()

    @Before fun signIn() = runBlocking { StandIn.signUp(context); Unit }

    private fun showDashboardOf(familyGroupId: String) {
        val viewModel = DashboardViewModel(familyGroupRepository(context), SavedStateHandle(mapOf("familyGroupId" to familyGroupId)))
        compose.setContent { DashboardScreen(viewModel = viewModel) }
    }

    @Test
    fun showsTheFamilyWithItsAvatarPurposeAndSmartCards() {
        val groupId = runBlocking { familyGroupRepository(context).createFamilyGroup("Demir Ailesi").id }
        showDashboardOf(groupId)

        compose.awaitText("Demir Ailesi")
        // The avatar shows the group name's first letter, which is D for this group.
        compose.onNodeWithText("D").assertExists()
        // The expected text comes from dailyMessageFor itself, so this checks that the screen
        // shows the daily message, not which message it is.
        compose.onNodeWithText(dailyMessageFor()).assertExists()
        compose.onNodeWithText(SYDABEX_PURPOSE_TEXT).assertExists()
        compose.onNodeWithText("Yaklaşan Doğum Günleri").assertExists()
    }

    @Test
    fun failedLoadShowsTheErrorAndRetryLoadsTheGroup() {
        val tokens = TokenStorage(context)
        val groupId = runBlocking { familyGroupRepository(context).createFamilyGroup("Şahin Ailesi").id }
        // Both tokens are read before clear() so they can be saved again after the failed load.
        val access = runBlocking { tokens.accessToken.first()!! }
        val refresh = runBlocking { tokens.currentRefreshToken()!! }
        runBlocking { tokens.clear() }
        showDashboardOf(groupId)

        // With no tokens stored, the load fails with the sign-in-required message.
        compose.awaitText("Oturum açmanız gerekiyor.")
        runBlocking { tokens.saveTokens(access, refresh) }
        compose.onNodeWithText("Tekrar dene").performClick()
        compose.awaitText("Şahin Ailesi")
    }
}
