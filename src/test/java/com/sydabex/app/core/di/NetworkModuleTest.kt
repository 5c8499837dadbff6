/*
 * Runs the HTTP client from NetworkModule against a local HttpServer and checks two things. First,
 * the Authorization header follows TokenStorage as tokens are saved and cleared. Second, error
 * replies turn into ApiException. The exception carries the status together with the backend's
 * errorCode and message, or a status-based message when the body cannot be read.
 */
package com.sydabex.app.core.di

import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.core.network.ApiException
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    @Serializable
    data class Echo(val authorization: String? = null)

    private lateinit var server: HttpServer
    private lateinit var tokenStorage: TokenStorage

    @Before
    fun setUp() {
        // A local server: /echo returns the Authorization header it got, the others fail.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val auth = exchange.requestHeaders.getFirst("Authorization")
            val (status, body) = when (exchange.requestURI.path) {
                "/echo" -> 200 to (if (auth == null) "{}" else """{"authorization":"$auth"}""")
                "/forbidden" -> 403 to """{"errorCode":"NOT_OWNER","message":"Sadece aile sahibi yapabilir."}"""
                else -> 404 to "not json"
            }
            // The length comes from the bytes and not from the string, so messages with Turkish
            // characters are sent with the right Content-Length.
            val bytes = body.toByteArray()
            // Every reply, the 404 included, is labelled JSON, so only the body itself makes the
            // 404 unreadable.
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        tokenStorage = TokenStorage(ApplicationProvider.getApplicationContext())
        // Clearing first makes the first echo start with no token, whatever an earlier test saved.
        runBlocking { tokenStorage.clear() }
    }

    @After
    fun tearDown() = server.stop(0)

    private val base get() = "http://127.0.0.1:${server.address.port}"

    @Test
    fun clientSendsTheStoredTokenAndNoneAfterLogout() = runBlocking {
        // The three calls on one client show that the token is read for each request: no header at
        // first, then a Bearer header, then none again.
        val client = NetworkModule.provideHttpClient(NetworkModule.provideJson(), tokenStorage)
        assertNull(client.get("$base/echo").body<Echo>().authorization)
        tokenStorage.saveTokens("access-1", "refresh-1")
        assertEquals("Bearer access-1", client.get("$base/echo").body<Echo>().authorization)
        tokenStorage.clear()
        assertNull(client.get("$base/echo").body<Echo>().authorization)
    }

    @Test
    fun nonSuccessBecomesApiExceptionWithTheBackendsOrTheStatusMessage() = runBlocking {
        val client = NetworkModule.provideHttpClient(NetworkModule.provideJson(), tokenStorage)
        // assertThrows takes a plain lambda, so each call runs in its own runBlocking.
        val forbidden = assertThrows(ApiException::class.java) { runBlocking { client.get("$base/forbidden") } }
        assertEquals(403, forbidden.statusCode)
        assertEquals("NOT_OWNER", forbidden.errorCode)
        assertEquals("Sadece aile sahibi yapabilir.", forbidden.message)
        // An unreadable error body leaves the status-based text.
        val missing = assertThrows(ApiException::class.java) { runBlocking { client.get("$base/missing") } }
        assertEquals(404, missing.statusCode)
        assertNull(missing.errorCode)
        assertEquals("İstediğiniz kayıt bulunamadı.", missing.message)
    }
}
