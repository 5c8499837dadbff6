package com.sydabex.app.core.network

import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.core.di.NetworkModule
import com.sydabex.app.feature.user.data.KtorUserRemoteDataSource
import com.sydabex.app.feature.user.data.UserRepositoryImpl
import com.sydabex.app.testing.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's HttpClient (bearer token, ApiException errors) and a repository against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BackendConnectionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        StandIn.baseUrl()
    }

    private fun repository() = UserRepositoryImpl(
        KtorUserRemoteDataSource(NetworkModule.provideHttpClient(NetworkModule.provideJson(), TokenStorage(context))),
    )

    @Test
    fun signedInCallerGetsTheRegisteredUser() = runBlocking {
        val id = StandIn.signUp(context, displayName = "Ayşe Yılmaz")

        val user = repository().getCurrentUser()

        assertEquals(id, user.id)
        assertEquals("Ayşe Yılmaz", user.displayName)
    }

    @Test
    fun withoutTokenTheCallFailsWith401AndTheBackendMessage() = runBlocking {
        TokenStorage(context).clear()

        val error = assertThrows(ApiException::class.java) { runBlocking { repository().getCurrentUser() } }

        assertEquals(401, error.statusCode)
        assertEquals("Oturum açmanız gerekiyor.", error.message)
    }
}
