package com.sydabex.app.feature.user

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.feature.auth.data.AuthRepositoryImpl
import com.sydabex.app.feature.auth.data.KtorAuthRemoteDataSource
import com.sydabex.app.feature.main.appHttpClient
import com.sydabex.app.feature.main.awaitText
import com.sydabex.app.feature.main.awaitUntil
import com.sydabex.app.feature.main.userRepository
import com.sydabex.app.feature.user.presentation.ProfileScreen
import com.sydabex.app.feature.user.presentation.ProfileViewModel
import com.sydabex.app.testing.StandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
// A phone-sized window, so the snackbar does not cover the buttons under the form.
@Config(qualifiers = "w360dp-h800dp")
class ProfileScreenTest {

    @get:Rule val compose = createComposeRule()

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun showsChangesTheNameOpensNotificationSettingsAndLogsOut() {
        runBlocking { StandIn.signUp(context, displayName = "Elif Demir") }
        val users = userRepository(context)
        // Read from the backend, because signUp generates a random e-mail address.
        val email = runBlocking { users.getCurrentUser().email }
        // These flags are set by the screen's navigation callbacks and checked after the clicks.
        var openedSettings = false
        var loggedOut = false
        val viewModel = ProfileViewModel(users, AuthRepositoryImpl(KtorAuthRemoteDataSource(appHttpClient(context)), TokenStorage(context)))
        compose.setContent {
            ProfileScreen(onLoggedOut = { loggedOut = true }, onNavigateToNotificationSettings = { openedSettings = true }, viewModel = viewModel)
        }

        compose.awaitText("Elif Demir")
        compose.onNodeWithText(email).assertExists()
        // A blank name cannot be saved; a padded one is saved trimmed.
        compose.onNodeWithText("Elif Demir").performTextReplacement("   ")
        // Only whitespace is in the field here, so the save button must be disabled.
        compose.onNodeWithText("Kaydet").assertIsNotEnabled()
        // The field is found by its current text, which is now three spaces.
        compose.onNodeWithText("   ").performTextReplacement("  Elif Yıldız ")
        compose.onNodeWithText("Kaydet").performClick()
        compose.awaitText("Profil güncellendi")
        // The backend holds the trimmed name, "Elif Yıldız", without the padding that was typed.
        assertEquals("Elif Yıldız", runBlocking { users.getCurrentUser().displayName })

        compose.onNodeWithText("Bildirim ayarları").performClick()
        // Checked right after the click, with no waiting, unlike the logout below.
        assertTrue(openedSettings)
        compose.onNodeWithText("Çıkış yap").performClick()
        // Polls until the logout callback has run, since it only fires after the logout completes.
        compose.awaitUntil { loggedOut }
        // A new TokenStorage built over the same context reads the stored access token; null means
        // logging out cleared it.
        assertNull(runBlocking { TokenStorage(context).accessToken.first() })
    }
}
