package com.sydabex.app.feature.user

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.feature.main.awaitText
import com.sydabex.app.feature.main.userRepository
import com.sydabex.app.feature.user.presentation.NotificationPackageScreen
import com.sydabex.app.feature.user.presentation.NotificationPackageViewModel
import com.sydabex.app.testing.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationPackageScreenTest {

    @get:Rule val compose = createComposeRule()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Created lazily, on first use in showScreen, after signUp has stored the user's tokens.
     */
    private val users by lazy { userRepository(context) }

    @Before fun showScreen() {
        // Stores a fresh user's tokens in TokenStorage, so later repository calls run as this
        // user.
        runBlocking { StandIn.signUp(context) }
        val viewModel = NotificationPackageViewModel(users)
        compose.setContent { NotificationPackageScreen(onNavigateBack = {}, viewModel = viewModel) }
        // Blocks until the packages are rendered, so the tests do not start before loading
        // finishes.
        compose.awaitText("😄 Operasyon Modu")
    }

    /** The test window shows one card at a time; the list is keyed by package value. */
    private fun scrollTo(packageValue: String) = compose.onNode(hasScrollToKeyAction()).performScrollToKey(packageValue)

    @Test
    fun showsTheCurrentPackageAndSavesAnotherChoice() {
        // A newly signed-up user is expected to have KLASIK selected.
        scrollTo("KLASIK")
        compose.onNodeWithText("😊 Klasik").assertIsSelected()
        compose.onNodeWithText("Sade, doğal ve dengeli", substring = true).assertExists()
        compose.onNodeWithText("🌸 Regl döneminiz başladı.").assertExists()

        scrollTo("ROMANTIK")
        compose.onNodeWithText("❤️ Romantik").performClick()
        compose.awaitText("Bildirim paketi güncellendi")
        compose.onNodeWithText("❤️ Romantik").assertIsSelected()
        // Reads the package back from the backend, which confirms that the save reached the server
        // and is not only shown in the UI.
        assertEquals("ROMANTIK", runBlocking { users.getNotificationPackage() })
    }

    @Test
    fun aFailedSaveRollsBackAndSaysWhy() {
        // With no stored tokens, the next save goes out without a session and fails.
        runBlocking { TokenStorage(context).clear() }

        compose.onNodeWithText("😄 Operasyon Modu").performClick()
        // This message is awaited as proof that the save failed, before the selection is checked.
        compose.awaitText("Oturum açmanız gerekiyor.")
        scrollTo("KLASIK")
        // After the failure, the selection is back on the package that was saved before.
        compose.onNodeWithText("😊 Klasik").assertIsSelected()
    }
}
