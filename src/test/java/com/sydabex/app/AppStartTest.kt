/*
 * Robolectric tests that start MainActivity and drive the Compose UI from end to end. The first
 * signs in with an account and group created beforehand through the repositories. The second logs
 * out after creating a family group. The third checks that a saved dark theme styles the app from
 * its first screen. Each test prepares the backend or storage first, then launches the activity
 * and waits with awaitText for each screen's text before acting on it.
 */
package com.sydabex.app

import android.content.Context
import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.sydabex.app.core.datastore.AppearancePreferenceStorage
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.feature.auth.data.AuthRepositoryImpl
import com.sydabex.app.feature.auth.data.KtorAuthRemoteDataSource
import com.sydabex.app.feature.main.appHttpClient
import com.sydabex.app.feature.main.awaitText
import com.sydabex.app.feature.main.familyGroupRepository
import com.sydabex.app.core.ui.theme.ThemeMode
import com.sydabex.app.testing.StandIn
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun startSignsInAndOpensAFamilysMainScreen() {
        StandIn.baseUrl()
        val context: Context = ApplicationProvider.getApplicationContext()
        // A random UUID gives each run its own address, so registering does not collide with an
        // account left from an earlier run.
        val email = "ayse-${UUID.randomUUID()}@ornek.example"
        runBlocking {
            val tokens = TokenStorage(context)
            // Registration and group creation go through the same TokenStorage that is cleared
            // below, so the account and group exist on the backend but no session is saved when
            // the app starts.
            AuthRepositoryImpl(KtorAuthRemoteDataSource(appHttpClient(context)), tokens).register(email, "gizliParola123", "Ayşe")
            familyGroupRepository(context).createFamilyGroup("Yıldız Ailesi")
            tokens.clear()
        }
        // use closes the scenario when the block ends, even when an assertion fails inside it.
        ActivityScenario.launch(MainActivity::class.java).use {
            // No saved session: the splash hands over to the sign-in screen.
            composeRule.awaitText("Giriş yap")
            composeRule.onNodeWithText("E-posta").performTextInput(email)
            composeRule.onNodeWithText("Parola").performTextInput("gizliParola123")
            composeRule.onNodeWithText("Giriş yap").performClick()
            composeRule.awaitText("Yıldız Ailesi")
            composeRule.onNodeWithText("Yıldız Ailesi").performClick()
            composeRule.awaitText("Profil")
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun logoutAfterCreatingAGroupLeavesNoMainScreenUnderTheSignIn() {
        runBlocking { StandIn.signUp(ApplicationProvider.getApplicationContext(), "Deniz") }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // Creating the group pops the hub, so Main is the only screen when logging out.
            composeRule.awaitText("Yeni Aile Grubu Oluştur veya Katıl")
            composeRule.onNodeWithText("Yeni Aile Grubu Oluştur veya Katıl").performClick()
            composeRule.onNodeWithText("Yeni Aile Oluştur").performClick()
            composeRule.onNodeWithText("Aile adı").performTextInput("Deniz Ailesi")
            composeRule.onNodeWithText("Oluştur").performClick()
            composeRule.awaitText("Profil")
            composeRule.onNodeWithText("Profil").performClick()
            composeRule.awaitText("Çıkış yap")
            composeRule.onNodeWithText("Çıkış yap").performClick()
            composeRule.awaitText("Giriş yap")
            // Back from the sign-in screen leaves the app instead of reopening Main.
            var finishing = false
            // isFinishing is read inside onActivity right after the back press, while the activity
            // instance is still reachable.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed(); finishing = it.isFinishing }
            assertTrue(finishing)
        }
    }

    /**
     * Native graphics mode lets captureToImage render real pixels, which the luminance check then
     * reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSavedThemeModeStylesTheAppFromItsStart() {
        StandIn.baseUrl()
        val storage = AppearancePreferenceStorage(ApplicationProvider.getApplicationContext())
        // The system is light here; the saved choice is dark.
        runBlocking { storage.setThemeMode(ThemeMode.DARK) }
        // finally puts the stored mode back to SYSTEM, so the dark choice does not carry into
        // other tests that share the same storage.
        try {
            ActivityScenario.launch(MainActivity::class.java).use {
                composeRule.awaitText("Giriş yap")
                // A pixel near the top-left corner samples the screen background, and a luminance
                // under 0.2 counts as dark here.
                val corner = composeRule.onRoot().captureToImage().asAndroidBitmap().getPixel(2, 2)
                assertTrue(Color.luminance(corner) < 0.2f)
            }
        } finally {
            runBlocking { storage.setThemeMode(ThemeMode.SYSTEM) }
        }
    }
}
