/*
 * Sets up a Ktor client so failed responses surface as ApiException: non-2xx statuses throw, and
 * the validator reads the error envelope and rethrows it with the status, backend code and
 * resolved message.
 */
@file:JvmName("HttpErrorHandlingKt")

package com.sydabex.app.core.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.ResponseException

// Non-2xx yanitlari zarfa gore okuyup ApiException'a donusturur.
fun HttpClientConfig<*>.installApiErrorHandling() {
    // Makes Ktor throw a ResponseException on non-2xx statuses, which is what the handler below
    // converts.
    expectSuccess = true
    HttpResponseValidator {
        // Failures that are not responses, such as I/O errors, return here without rethrowing, so
        // Ktor propagates them unchanged.
        handleResponseExceptionWithRequest { cause, _ ->
            if (cause !is ResponseException) return@handleResponseExceptionWithRequest
            val response = cause.response
            // An unreadable body becomes null, leaving errorCode null and the message to the
            // status table.
            val body = runCatching { response.body<ApiErrorBody>() }.getOrNull()
            throw ApiException(
                statusCode = response.status.value,
                errorCode = body?.errorCode,
                message = resolveErrorMessage(response.status.value, body?.message),
            )
        }
    }
}
