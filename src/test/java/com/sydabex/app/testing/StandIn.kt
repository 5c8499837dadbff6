package com.sydabex.app.testing

import android.content.Context
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.core.di.NetworkModule
import com.sydabex.stub.startStandIn
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The stand-in backend (stubs/) for tests: started once per JVM on a free port, the app pointed at
 * it through the sydabex.api.baseUrl property. Call [baseUrl] before anything reads ApiConfig.
 */
object StandIn {
    private const val PROPERTY = "sydabex.api.baseUrl"

    /** Robolectric loads this class again per sandbox; the property is JVM-wide, so the server is started once. */
    @Synchronized
    fun baseUrl(): String {
        System.getProperty(PROPERTY)?.let { return it }
        val server = startStandIn(0, host = "127.0.0.1")
        val port = runBlocking { server.engine.resolvedConnectors().first().port }
        return "http://127.0.0.1:$port/".also { System.setProperty(PROPERTY, it) }
    }

    /** Registers a fresh user, stores its tokens in the app's TokenStorage and returns its id. */
    suspend fun signUp(context: Context, displayName: String = "Test Kullanıcı"): String {
        val base = baseUrl()
        val tokenStorage = TokenStorage(context)
        val client = NetworkModule.provideHttpClient(NetworkModule.provideJson(), tokenStorage)
        val tokens = client.post("${base}auth/register") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("email", "test-${UUID.randomUUID()}@sydabex.test")
                put("password", "parola-1234")
                put("displayName", displayName)
            })
        }.body<JsonObject>()
        tokenStorage.saveTokens(tokens.getValue("accessToken").jsonPrimitive.content, tokens.getValue("refreshToken").jsonPrimitive.content)
        return client.get("${base}users/me").body<JsonObject>().getValue("id").jsonPrimitive.content
    }
}
