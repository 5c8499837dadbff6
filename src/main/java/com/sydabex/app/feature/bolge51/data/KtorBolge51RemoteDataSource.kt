/*
 * Talks to the server's bolge51 endpoints for one family group through the injected Ktor
 * HttpClient, implementing Bolge51RemoteDataSource. Every URL is ApiConfig.BASE_URL followed
 * directly by "family-groups/...", so BASE_URL must end with a slash. Status, enable and the two
 * PIN calls need only the group id. The three note calls also send a session token in the
 * X-Bolge51-Session header. verifyPin is the call that returns a Bolge51SessionDto, and body()
 * decodes each response into the declared return type.
 */
package com.sydabex.app.feature.bolge51.data

import com.sydabex.app.core.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject

/**
 * Header name for the session token, shared by listNotes, createNote and deleteNote.
 */
private const val SESSION_HEADER = "X-Bolge51-Session"

class KtorBolge51RemoteDataSource @Inject constructor(
    private val httpClient: HttpClient
) : Bolge51RemoteDataSource {

    override suspend fun getStatus(familyGroupId: String): Bolge51StatusDto =
        httpClient.get("${ApiConfig.BASE_URL}family-groups/$familyGroupId/bolge51/status").body()

    override suspend fun enable(familyGroupId: String) {
        // Sends no body and does not read the response.
        httpClient.post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/bolge51/enable")
    }

    override suspend fun setPin(familyGroupId: String, pin: String) {
        httpClient.post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/bolge51/pin") {
            // The JSON content type lets the client serialize the request object as JSON.
            contentType(ContentType.Application.Json)
            setBody(SetBolge51PinRequest(pin))
        }
    }

    override suspend fun verifyPin(familyGroupId: String, pin: String): Bolge51SessionDto =
        httpClient.post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/bolge51/pin/verify") {
            contentType(ContentType.Application.Json)
            setBody(VerifyBolge51PinRequest(pin))
        }.body()

    override suspend fun listNotes(familyGroupId: String, sessionToken: String): List<Bolge51NoteDto> =
        httpClient.get("${ApiConfig.BASE_URL}family-groups/$familyGroupId/bolge51/notes") {
            header(SESSION_HEADER, sessionToken)
        }.body()

    override suspend fun createNote(
        familyGroupId: String,
        sessionToken: String,
        request: CreateBolge51NoteRequest
    ): Bolge51NoteDto =
        httpClient.post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/bolge51/notes") {
            header(SESSION_HEADER, sessionToken)
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    override suspend fun deleteNote(familyGroupId: String, sessionToken: String, noteId: String) {
        httpClient.delete("${ApiConfig.BASE_URL}family-groups/$familyGroupId/bolge51/notes/$noteId") {
            header(SESSION_HEADER, sessionToken)
        }
    }
}
