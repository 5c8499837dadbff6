package com.sydabex.app.core.di

import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.core.network.installApiErrorHandling
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.bearerAuth
import io.ktor.serialization.kotlinx.json.json
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * The one HttpClient every Ktor data source shares: JSON bodies, backend errors as ApiException and
 * the stored access token as a bearer header.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    @Provides
    @Singleton
    fun provideHttpClient(json: Json, tokenStorage: TokenStorage): HttpClient = HttpClient(OkHttp) {
        install(ContentNegotiation) { json(json) }
        installApiErrorHandling()
        // The token is read for each request, so a sign-in or logout applies to the next call.
        install(createClientPlugin("BearerToken") {
            onRequest { request, _ ->
                tokenStorage.accessToken.first()?.let { request.bearerAuth(it) }
            }
        })
    }
}
