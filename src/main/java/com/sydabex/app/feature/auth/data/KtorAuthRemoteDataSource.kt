/*
 * Sends each authentication call as a JSON POST through one generic helper and decodes a
 * successful reply into the caller's declared response type. Failed replies become an
 * AuthApiException that carries the server's error code and message when it can be read.
 */
package com.sydabex.app.feature.auth.data

import com.sydabex.app.core.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

import javax.inject.Inject

class KtorAuthRemoteDataSource @Inject constructor(
    private val httpClient: HttpClient,
) : AuthRemoteDataSource {

    override suspend fun login(email: String, password: String): AuthTokensResponse =
        post("auth/login", LoginRequest(email, password))

    override suspend fun register(email: String, password: String, displayName: String): AuthTokensResponse =
        post("auth/register", RegisterRequest(email, password, displayName))

    override suspend fun logout(refreshToken: String): MessageResponse =
        post("auth/logout", LogoutRequest(refreshToken))

    override suspend fun forgotPassword(email: String): MessageResponse =
        post("auth/forgot-password", ForgotPasswordRequest(email))

    override suspend fun resetPassword(token: String, newPassword: String): MessageResponse =
        post("auth/reset-password", ResetPasswordRequest(token, newPassword))

    override suspend fun verifyEmail(token: String): MessageResponse =
        post("auth/verify-email", VerifyEmailRequest(token))

    override suspend fun resendVerification(email: String): MessageResponse =
        post("auth/resend-verification", ResendVerificationRequest(email))

    // Non-2xx responses are parsed as ErrorResponse when possible and rethrown as AuthApiException.
    private suspend inline fun <reified T> post(path: String, requestBody: Any?): T {
        // The path is appended straight to BASE_URL with no separator, so BASE_URL must end with a
        // slash for "auth/login" to form a valid URL.
        val response = httpClient.post("${ApiConfig.BASE_URL}$path") {
            contentType(ContentType.Application.Json)
            setBody(requestBody)
            // This stops Ktor from throwing on non-2xx replies, so the status check below can read
            // the error body itself.
            expectSuccess = false
        }
        if (response.status.isSuccess()) {
            // Because T is reified, login decodes into AuthTokensResponse and logout into
            // MessageResponse.
            return response.body<T>()
        }
        // An empty or malformed error body becomes null, so the message falls back to text with
        // the numeric status, such as 503.
        val errBody = runCatching { response.body<ErrorResponse>() }.getOrNull()
        throw AuthApiException(
            errorCode = errBody?.errorCode,
            message = errBody?.message ?: "Sunucu hatası (${response.status.value})"
        )
    }
}
