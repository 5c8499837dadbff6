/*
 * Checks how the splash screen routes based on the stored session. After a StandIn sign-up leaves
 * a session in TokenStorage, splash must go to main. After a logout through ProfileViewModel,
 * splash must go to auth, the refresh token must be cleared, and the old access token must be
 * rejected by the server. The client and repository are built as NetworkModule provides them and
 * share one TokenStorage.
 */
package com.sydabex.app.feature.splash.presentation

import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.core.di.NetworkModule
import com.sydabex.app.core.network.ApiConfig
import com.sydabex.app.core.network.ApiException
import com.sydabex.app.feature.auth.data.AuthRepositoryImpl
import com.sydabex.app.feature.auth.data.KtorAuthRemoteDataSource
import com.sydabex.app.feature.main.awaitUntil
import com.sydabex.app.feature.user.data.KtorUserRemoteDataSource
import com.sydabex.app.feature.user.data.UserRepositoryImpl
import com.sydabex.app.feature.user.presentation.ProfileAction
import com.sydabex.app.feature.user.presentation.ProfileEvent
import com.sydabex.app.feature.user.presentation.ProfileViewModel
import com.sydabex.app.testing.StandIn
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {

    @get:Rule
    val composeRule = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val tokenStorage = TokenStorage(context)
    /**
     * The client is built lazily, on first use.
     */
    private val httpClient by lazy { NetworkModule.provideHttpClient(NetworkModule.provideJson(), tokenStorage) }
    private val repository by lazy { AuthRepositoryImpl(KtorAuthRemoteDataSource(httpClient), tokenStorage) }

    @Test
    fun aSavedSessionOpensTheHub() {
        // Saves a session before SplashViewModel checks it.
        runBlocking { StandIn.signUp(context) }
        var went: String? = null
        composeRule.setContent {
            SplashScreen(onNavigateToAuth = { went = "auth" }, onNavigateToMain = { went = "main" }, viewModel = SplashViewModel(repository))
        }
        // awaitUntil idles the main looper while polling, so the splash view model's session check
        // can finish and call back.
        composeRule.awaitUntil { went != null }
        assertEquals("main", went)
    }

    @Test
    fun logoutFromProfileEndsTheSessionAndTheNextStartShowsLogin() {
        runBlocking { StandIn.signUp(context) }
        // The access token is kept before logout so it can be tried again afterwards.
        val accessToken = runBlocking { tokenStorage.accessToken.first() }!!
        val profile = ProfileViewModel(UserRepositoryImpl(KtorUserRemoteDataSource(httpClient)), repository)
        var went: String? = null
        composeRule.setContent {
            // As the nav graph: LoggedOut leads to a fresh start of the sign-in flow.
            var loggedOut by remember { mutableStateOf(false) }
            // SplashScreen is composed only after LoggedOut arrives, so its view model checks the
            // session after logout has run.
            LaunchedEffect(Unit) { profile.events.collect { if (it == ProfileEvent.LoggedOut) loggedOut = true } }
            if (loggedOut) {
                SplashScreen(onNavigateToAuth = { went = "auth" }, onNavigateToMain = { went = "main" }, viewModel = SplashViewModel(repository))
            }
        }
        profile.onAction(ProfileAction.Logout)
        composeRule.awaitUntil { went != null }
        assertEquals("auth", went)
        // Logout must also remove the stored refresh token.
        assertNull(runBlocking { tokenStorage.currentRefreshToken() })
        // The backend's logout revoked the old access token.
        val revoked = runCatching { runBlocking { httpClient.get("${ApiConfig.BASE_URL}users/me") { bearerAuth(accessToken) } } }
        assertEquals(401, (revoked.exceptionOrNull() as ApiException).statusCode)
    }
}
