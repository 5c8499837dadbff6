/*
 * Declares the app-facing auth operations: register and login return nothing, the four email and
 * token calls return a String, and among the functions only logout declares no AuthApiException.
 */
package com.sydabex.app.feature.auth.data

import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    /**
     * Exposed as a Flow, so collectors see sign-in state change over time.
     */
    val isAuthenticated: Flow<Boolean>

    @Throws(AuthApiException::class)
    suspend fun register(email: String, password: String, displayName: String)

    @Throws(AuthApiException::class)
    suspend fun login(email: String, password: String)

    suspend fun logout()

    @Throws(AuthApiException::class)
    suspend fun verifyEmail(token: String): String

    @Throws(AuthApiException::class)
    suspend fun resendVerification(email: String): String

    @Throws(AuthApiException::class)
    suspend fun forgotPassword(email: String): String

    @Throws(AuthApiException::class)
    suspend fun resetPassword(token: String, newPassword: String): String
}
