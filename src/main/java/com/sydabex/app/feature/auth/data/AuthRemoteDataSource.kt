/*
 * Declares the suspending calls to the remote auth API: register and login return an
 * AuthTokensResponse, the other five return a MessageResponse, and every one is annotated as
 * throwing AuthApiException.
 */
package com.sydabex.app.feature.auth.data

interface AuthRemoteDataSource {
    @Throws(AuthApiException::class)
    suspend fun register(email: String, password: String, displayName: String): AuthTokensResponse

    @Throws(AuthApiException::class)
    suspend fun login(email: String, password: String): AuthTokensResponse

    @Throws(AuthApiException::class)
    suspend fun verifyEmail(token: String): MessageResponse

    @Throws(AuthApiException::class)
    suspend fun resendVerification(email: String): MessageResponse

    @Throws(AuthApiException::class)
    suspend fun forgotPassword(email: String): MessageResponse

    @Throws(AuthApiException::class)
    suspend fun resetPassword(token: String, newPassword: String): MessageResponse

    /**
     * Logout sends a refresh token rather than an email or password.
     */
    @Throws(AuthApiException::class)
    suspend fun logout(refreshToken: String): MessageResponse
}
