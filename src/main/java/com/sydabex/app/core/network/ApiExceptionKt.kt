/*
 * Picks the message shown for a failed request: the backend's own text when it has any, otherwise
 * a fixed Turkish text chosen by HTTP status.
 */
@file:JvmName("ApiExceptionKt")

package com.sydabex.app.core.network

// Backend mesaji bossa, HTTP hata koduna gore kullaniciya gosterilecek Turkce mesaj.
fun resolveErrorMessage(statusCode: Int, backendMessage: String?): String {
    // A null, empty or whitespace-only backend message falls through to the status table.
    if (!backendMessage.isNullOrBlank()) return backendMessage
    // For example, 503 matches the 500..599 range, while 418 reaches else with the code embedded.
    return when (statusCode) {
        401 -> "Oturumunuzun süresi doldu. Lütfen tekrar giriş yapın."
        403 -> "Bu işlem için yetkiniz yok."
        404 -> "İstediğiniz kayıt bulunamadı."
        409 -> "Bu işlem mevcut bir kayıtla çakışıyor."
        422 -> "Gönderilen bilgiler geçersiz."
        in 500..599 -> "Sunucuda bir hata oluştu. Lütfen daha sonra tekrar deneyin."
        else -> "Beklenmeyen bir hata oluştu (HTTP $statusCode)."
    }
}
