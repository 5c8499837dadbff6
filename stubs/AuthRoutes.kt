// Stand-in for the app's backend, which can't be had: auth/ endpoints (register, login, logout,
// e-mail verification, password reset). Codes that a real server would e-mail are printed to stdout.
package com.sydabex.stub

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import kotlinx.serialization.Serializable

@Serializable data class LoginRequest(val email: String, val password: String)
@Serializable data class RegisterRequest(val email: String, val password: String, val displayName: String)
@Serializable data class LogoutRequest(val refreshToken: String)
@Serializable data class EmailRequest(val email: String)
@Serializable data class ResetPasswordRequest(val token: String, val newPassword: String)
@Serializable data class VerifyEmailRequest(val token: String)
@Serializable data class AuthTokensResponse(val accessToken: String, val refreshToken: String)
@Serializable data class MessageResponse(val message: String)

private fun authFail(status: HttpStatusCode, code: String, message: String): Nothing = throw Fail(status, code, message)

private fun Store.issueTokens(user: User): AuthTokensResponse {
    val tokens = AuthTokensResponse(randomToken(), randomToken())
    accessTokens[tokens.accessToken] = user.id
    refreshTokens[tokens.refreshToken] = tokens.accessToken
    return tokens
}

private fun Store.sendVerificationCode(user: User) {
    verificationCodes.entries.removeIf { it.value == user.id }
    var code: String
    do code = randomString(6) while (verificationCodes.putIfAbsent(code, user.id) != null)
    println("[stand-in] e-mail to ${user.email}: verification code $code")
}

private fun String.normalizedEmail() = trim().lowercase()

private fun validPassword(password: String) {
    if (password.length < 8) authFail(HttpStatusCode.UnprocessableEntity, "WEAK_PASSWORD", "Parola en az 8 karakter olmalı.")
}

fun Route.authRoutes(store: Store) {
    post("/auth/register") {
        val req = call.receive<RegisterRequest>()
        val email = req.email.normalizedEmail()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) {
            authFail(HttpStatusCode.UnprocessableEntity, "INVALID_EMAIL", "Geçerli bir e-posta adresi girin.")
        }
        validPassword(req.password)
        if (req.displayName.isBlank()) authFail(HttpStatusCode.UnprocessableEntity, "INVALID_DISPLAY_NAME", "Ad boş olamaz.")
        val salt = randomToken(16)
        val user = User(newId(), email, req.displayName.trim(), salt, sha256(salt, req.password), null, now())
        synchronized(store) {
            if (store.users.values.any { it.email == email }) {
                authFail(HttpStatusCode.Conflict, "EMAIL_ALREADY_EXISTS", "Bu e-posta adresi zaten kayıtlı")
            }
            store.users[user.id] = user
        }
        store.sendVerificationCode(user)
        call.respond(HttpStatusCode.Created, store.issueTokens(user))
    }
    post("/auth/login") {
        val req = call.receive<LoginRequest>()
        val user = store.users.values.firstOrNull { it.email == req.email.normalizedEmail() }
        if (user == null || sha256(user.salt, req.password) != user.passwordHash) {
            authFail(HttpStatusCode.Unauthorized, "INVALID_CREDENTIALS", "E-posta veya parola hatalı")
        }
        call.respond(store.issueTokens(user))
    }
    post("/auth/logout") {
        val req = call.receive<LogoutRequest>()
        store.refreshTokens.remove(req.refreshToken)?.let { store.accessTokens.remove(it) }
        call.respond(MessageResponse("Oturum kapatıldı."))
    }
    post("/auth/forgot-password") {
        val req = call.receive<EmailRequest>()
        store.users.values.firstOrNull { it.email == req.email.normalizedEmail() }?.let { user ->
            val token = randomToken(16)
            store.resetTokens[token] = user.id
            println("[stand-in] e-mail to ${user.email}: password reset token $token")
        }
        call.respond(MessageResponse("Bu e-posta adresi sistemde kayıtlıysa, parola sıfırlama talimatları gönderildi"))
    }
    post("/auth/reset-password") {
        val req = call.receive<ResetPasswordRequest>()
        validPassword(req.newPassword)
        val user = store.resetTokens.remove(req.token)?.let { store.users[it] }
            ?: authFail(HttpStatusCode.BadRequest, "INVALID_TOKEN", "Parola sıfırlama bağlantısı geçersiz veya süresi dolmuş")
        user.passwordHash = sha256(user.salt, req.newPassword)
        call.respond(MessageResponse("Parolanız güncellendi."))
    }
    post("/auth/verify-email") {
        val req = call.receive<VerifyEmailRequest>()
        val user = store.verificationCodes.remove(req.token.trim())?.let { store.users[it] }
            ?: authFail(HttpStatusCode.BadRequest, "INVALID_VERIFICATION_CODE", "Doğrulama bağlantısı geçersiz veya süresi dolmuş")
        user.emailVerifiedAt = now()
        call.respond(MessageResponse("E-posta adresiniz doğrulandı."))
    }
    post("/auth/resend-verification") {
        val req = call.receive<EmailRequest>()
        val user = store.users.values.firstOrNull { it.email == req.email.normalizedEmail() }
        if (user?.emailVerifiedAt != null) authFail(HttpStatusCode.Conflict, "ALREADY_VERIFIED", "Bu e-posta adresi zaten doğrulanmış.")
        user?.let { store.sendVerificationCode(it) }
        call.respond(MessageResponse("Doğrulama kodu e-posta adresinize gönderildi."))
    }
}
