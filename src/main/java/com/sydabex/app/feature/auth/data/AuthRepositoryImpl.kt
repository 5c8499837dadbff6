/*
 * Implements the auth repository by forwarding account calls to a remote data source and keeping
 * the returned session tokens in token storage. Login and registration save both tokens, which in
 * turn drives the authenticated flag, while logout clears them. The password and verification
 * calls return only the server's message text.
 */
package com.sydabex.app.feature.auth.data

import com.sydabex.app.core.datastore.TokenStorage

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuthRepositoryImpl @Inject constructor(
    private val remoteDataSource: AuthRemoteDataSource,
    private val tokenStorage: TokenStorage,
) : AuthRepository {

    /**
     * Emits true while an access token is stored, so saving or clearing tokens updates observers.
     */
    override val isAuthenticated: Flow<Boolean> =
        tokenStorage.accessToken.map { it != null }

    @Throws(AuthApiException::class)
    override suspend fun login(email: String, password: String) {
        val session = remoteDataSource.login(email, password)
        // Tokens are saved only after the remote call returns; if it throws, stored tokens stay
        // unchanged.
        tokenStorage.saveTokens(session.accessToken, session.refreshToken)
    }

    @Throws(AuthApiException::class)
    override suspend fun register(email: String, password: String, displayName: String) {
        val session = remoteDataSource.register(email, password, displayName)
        tokenStorage.saveTokens(session.accessToken, session.refreshToken)
    }

    override suspend fun logout() {
        // Read before clear() runs, since clearing removes the refresh token.
        val refreshToken = tokenStorage.currentRefreshToken()
        if (refreshToken != null) {
            // Server-side logout is best effort; local tokens are cleared regardless.
            runCatching { remoteDataSource.logout(refreshToken) }
        }
        tokenStorage.clear()
    }

    /**
     * Any exception from the remote call reaches the caller uncaught, unlike in logout.
     */
    @Throws(AuthApiException::class)
    override suspend fun forgotPassword(email: String): String =
        remoteDataSource.forgotPassword(email).message

    @Throws(AuthApiException::class)
    override suspend fun resetPassword(token: String, newPassword: String): String =
        remoteDataSource.resetPassword(token, newPassword).message

    @Throws(AuthApiException::class)
    override suspend fun verifyEmail(token: String): String =
        remoteDataSource.verifyEmail(token).message

    @Throws(AuthApiException::class)
    override suspend fun resendVerification(email: String): String =
        remoteDataSource.resendVerification(email).message
}
