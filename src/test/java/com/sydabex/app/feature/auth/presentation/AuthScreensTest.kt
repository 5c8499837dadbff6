/*
 * Robolectric tests of the sign-in, register, e-mail check and password reset screens. Each screen
 * has its real view model and an AuthRepositoryImpl that shares one TokenStorage with its
 * HttpClient. Each test uses a unique e-mail and starts signed out. mailed captures standard
 * output while a block runs and pulls the code written for that address, so a test can use a code
 * it never sees on screen.
 */
package com.sydabex.app.feature.auth.presentation

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.core.di.NetworkModule
import com.sydabex.app.feature.auth.data.AuthRepositoryImpl
import com.sydabex.app.feature.auth.data.KtorAuthRemoteDataSource
import com.sydabex.app.feature.main.awaitText
import com.sydabex.app.feature.main.awaitUntil
import com.sydabex.app.testing.StandIn
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {

    @get:Rule
    val composeRule = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The same object is given to the HttpClient and to the repository, so tokens saved by one are
     * seen by the other.
     */
    private val tokenStorage = TokenStorage(context)
    /**
     * A random UUID makes the address unique for each test instance, so registrations from
     * different tests never collide.
     */
    private val email = "deniz-${UUID.randomUUID()}@ornek.example"

    // As the Dagger component builds it: one TokenStorage shared by the HttpClient and the repository.
    private val repository by lazy {
        // Built on first use in a test body, which runs after signedOut.
        AuthRepositoryImpl(
            KtorAuthRemoteDataSource(NetworkModule.provideHttpClient(NetworkModule.provideJson(), tokenStorage)),
            tokenStorage,
        )
    }

    @Before
    fun signedOut() = runBlocking {
        StandIn.baseUrl()
        tokenStorage.clear()
    }

    /** The stand-in "e-mails" codes to stdout: the last [what] sent to [email] during [block]. */
    private fun mailed(what: String = "verification code", block: () -> Unit): String {
        // The original stream is restored in finally, even when the block throws.
        val original = System.out
        val out = ByteArrayOutputStream()
        System.setOut(PrintStream(out, true))
        try { block() } finally { System.setOut(original) }
        // Takes the last match, so after a resend the newest code wins. For example, output
        // containing the e-mail line with "verification code ABC123" yields "ABC123". If nothing
        // matches, last() throws and the test fails.
        return Regex("e-mail to ${Regex.escape(email)}: $what (\\w+)").findAll(out.toString()).last().groupValues[1]
    }

    /**
     * Returns the verification code sent on registering, and clears the tokens so the user is
     * signed out again.
     */
    private fun registerAndSignOut(): String = mailed {
        runBlocking {
            repository.register(email, "gizliParola123", "Deniz Kaya")
            tokenStorage.clear()
        }
    }

    @Test
    fun signInSavesTheTokensAndLeavesLogin() {
        registerAndSignOut()
        var signedIn = false
        composeRule.setContent {
            LoginScreen(onLoginSuccess = { signedIn = true }, onNavigateToRegister = {}, onNavigateToForgotPassword = {}, viewModel = AuthViewModel(repository))
        }
        composeRule.onNodeWithText("E-posta").performTextInput(email)
        composeRule.onNodeWithText("Parola").performTextInput("gizliParola123")
        composeRule.onNodeWithText("Giriş yap").performClick()
        // onLoginSuccess runs after the network round trip, so the test polls for it.
        composeRule.awaitUntil { signedIn }
        assertNotNull(runBlocking { tokenStorage.accessToken.first() })
    }

    @Test
    fun signInIgnoresEmptyFieldsAndShowsTheBackendsMessageForAWrongPassword() {
        registerAndSignOut()
        var signedIn = false
        val viewModel = AuthViewModel(repository)
        composeRule.setContent {
            LoginScreen(onLoginSuccess = { signedIn = true }, onNavigateToRegister = {}, onNavigateToForgotPassword = {}, viewModel = viewModel)
        }
        composeRule.onNodeWithText("E-posta").performTextInput(email)
        // Only the e-mail is filled in, so the click must start no request.
        composeRule.onNodeWithText("Giriş yap").performClick()
        composeRule.waitForIdle()
        assertFalse(viewModel.uiState.value.isLoading)
        // Neither a loading state nor an error shows the empty field was ignored.
        assertNull(viewModel.uiState.value.errorMessage)

        composeRule.onNodeWithText("Parola").performTextInput("yanlisParola1")
        composeRule.onNodeWithText("Giriş yap").performClick()
        // Now both fields are filled in, so the request goes out and the backend's error comes
        // back.
        composeRule.awaitUntil { viewModel.uiState.value.errorMessage != null }
        composeRule.onNodeWithText("E-posta veya parola hatalı").assertExists()
        assertFalse(signedIn)
        // A failed sign-in saves no token.
        assertNull(runBlocking { tokenStorage.accessToken.first() })
    }

    @Test
    fun registerGoesToVerifyEmailWithTheAddressFilledIn() {
        // Compose state, so setting it from the register callback swaps the register screen for
        // the e-mail check screen.
        var registered by mutableStateOf<String?>(null)
        composeRule.setContent {
            // As the nav graph: RegisterSuccess(email) opens VerifyEmail with the address as argument.
            registered?.let {
                VerifyEmailScreen(onVerified = {}, onSkip = {}, viewModel = VerifyEmailViewModel(repository, SavedStateHandle(mapOf("email" to it))))
            } ?: RegisterScreen(onRegisterSuccess = { registered = it }, onNavigateToLogin = {}, viewModel = RegisterViewModel(repository))
        }
        composeRule.onNodeWithText("Görünen ad").performTextInput("Deniz Kaya")
        composeRule.onNodeWithText("E-posta").performTextInput(email)
        composeRule.onNodeWithText("Şifre").performTextInput("gizliParola123")
        composeRule.onNodeWithText("Kayıt ol").performClick()
        composeRule.awaitUntil { registered != null }
        composeRule.onNodeWithText("E-postanı doğrula").assertExists()
        composeRule.onNodeWithText(email).assertExists()
        // Registering also signs the user in, so a token is saved.
        assertNotNull(runBlocking { tokenStorage.accessToken.first() })
    }

    @Test
    fun registerShowsTheBackendsMessageWhenTheEmailIsTaken() {
        // The first registration already took the address, so the second one fails.
        registerAndSignOut()
        val viewModel = RegisterViewModel(repository)
        composeRule.setContent { RegisterScreen(onRegisterSuccess = {}, onNavigateToLogin = {}, viewModel = viewModel) }
        composeRule.onNodeWithText("Görünen ad").performTextInput("Ece Kaya")
        composeRule.onNodeWithText("E-posta").performTextInput(email)
        composeRule.onNodeWithText("Şifre").performTextInput("baskaParola456")
        composeRule.onNodeWithText("Kayıt ol").performClick()
        composeRule.awaitUntil { viewModel.uiState.value.errorMessage != null }
        composeRule.onNodeWithText("Bu e-posta adresi zaten kayıtlı").assertExists()
    }

    @Test
    fun verifyEmailWithTheResentCodeAndSkip() {
        val firstCode = registerAndSignOut()
        var verified = false
        var skipped = false
        val viewModel = VerifyEmailViewModel(repository, SavedStateHandle(mapOf("email" to email)))
        composeRule.setContent { VerifyEmailScreen(onVerified = { verified = true }, onSkip = { skipped = true }, viewModel = viewModel) }

        // The code sent by the resend, which is the only valid one from now on.
        val code = mailed {
            composeRule.onNodeWithText("Kodu tekrar gönder").performClick()
            composeRule.awaitUntil { viewModel.uiState.value.infoMessage != null }
        }
        composeRule.onNodeWithText("Doğrulama kodu e-posta adresinize gönderildi.").assertExists()
        // The resend replaced the first code.
        composeRule.onNodeWithText("Doğrulama kodu").performTextInput(firstCode)
        composeRule.onNodeWithText("Doğrula").performClick()
        composeRule.awaitUntil { viewModel.uiState.value.errorMessage != null }
        composeRule.onNodeWithText("Doğrulama bağlantısı geçersiz veya süresi dolmuş").assertExists()

        // Replaces the rejected code in the field, because performTextInput would append to it.
        composeRule.onNodeWithText("Doğrulama kodu").performTextReplacement(code)
        composeRule.onNodeWithText("Doğrula").performClick()
        composeRule.awaitUntil { verified }

        // The skip button stays usable after verification.
        composeRule.onNodeWithText("Şimdilik geç").performClick()
        assertTrue(skipped)
    }

    @Test
    fun forgotPasswordShowsTheBackendsNotice() {
        registerAndSignOut()
        composeRule.setContent { ForgotPasswordScreen(onBack = {}, viewModel = ForgotPasswordViewModel(repository)) }
        composeRule.onNodeWithText("E-posta").performTextInput(email)
        val notice = "Bu e-posta adresi sistemde kayıtlıysa, parola sıfırlama talimatları gönderildi"
        // The reset token is written to standard output, not shown on screen.
        val token = mailed("password reset token") {
            composeRule.onNodeWithText("Sıfırlama bağlantısı gönder").performClick()
            composeRule.awaitText(notice)
        }
        assertTrue(token.isNotEmpty())
    }
}
