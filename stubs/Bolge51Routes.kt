// Stand-in for the app's backend, which can't be had: Bolge51, a group's private area (status,
// enable, PIN set and verify; the session token from verify guards the notes in X-Bolge51-Session).
package com.sydabex.stub

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.serialization.Serializable

@Serializable data class Bolge51StatusDto(val enabled: Boolean, val pinConfigured: Boolean, val isOwner: Boolean)
@Serializable data class Bolge51SessionDto(val sessionToken: String, val expiresAt: String)
@Serializable data class PinRequest(val pin: String)
@Serializable data class Bolge51NoteDto(
    val id: String, val familyGroupId: String, val authorUserId: String, val title: String, val content: String,
    val category: String, val createdAt: String, val updatedAt: String,
)
@Serializable data class CreateBolge51NoteRequest(val title: String, val content: String, val category: String)

data class Bolge51Session(val groupId: String, val userId: String, val expiresAt: Instant)

private fun Group.status(me: Member) = Bolge51StatusDto(bolge51Enabled, pinHash != null, me.role == OWNER)

/** The owner, and members granted access who are not children. */
private fun Member.hasBolge51Access() = role == OWNER || (bolge51Access && role != "CHILD")

fun Route.bolge51Routes(store: Store) {
    /** The group of a note call, checked against the session token of X-Bolge51-Session. */
    fun ApplicationCall.noteGroup(): Group {
        val (group, member) = store.memberGroup(param("id"), me)
        if (!member.hasBolge51Access()) forbidden("Bölge51 erişiminiz yok.")
        val session = request.headers["X-Bolge51-Session"]?.let { store.bolge51Sessions[it] }
        if (session == null || session.groupId != group.id || session.userId != me.id || session.expiresAt.isBefore(Instant.now())) {
            throw Fail(HttpStatusCode.Unauthorized, "BOLGE51_SESSION_INVALID", "Bölge51 oturumunuz geçersiz. PIN'i yeniden girin.")
        }
        return group
    }

    get("/family-groups/{id}/bolge51/status") {
        val (group, member) = store.memberGroup(call.param("id"), call.me)
        call.respond(group.status(member))
    }
    post("/family-groups/{id}/bolge51/enable") {
        val group = store.ownedGroup(call.param("id"), call.me)
        group.bolge51Enabled = true
        call.respond(group.status(group.members.getValue(call.me.id)))
    }
    post("/family-groups/{id}/bolge51/pin") {
        val req = call.receive<PinRequest>()
        val group = store.ownedGroup(call.param("id"), call.me)
        if (req.pin.length < 4 || !req.pin.all(Char::isDigit)) invalid("PIN en az 4 rakam olmalı.")
        val salt = randomToken(16)
        group.pinSalt = salt
        group.pinHash = sha256(salt, req.pin)
        store.bolge51Sessions.values.removeIf { it.groupId == group.id }
        call.respond(group.status(group.members.getValue(call.me.id)))
    }
    post("/family-groups/{id}/bolge51/pin/verify") {
        val req = call.receive<PinRequest>()
        val (group, member) = store.memberGroup(call.param("id"), call.me)
        if (!member.hasBolge51Access()) forbidden("Bölge51 erişiminiz yok.")
        if (!group.bolge51Enabled || group.pinHash == null) conflict("BOLGE51_NOT_SET_UP", "Bölge51 henüz kurulmadı.")
        if (sha256(group.pinSalt!!, req.pin) != group.pinHash) throw Fail(HttpStatusCode.Forbidden, "WRONG_PIN", "PIN hatalı.")
        val token = randomToken()
        val expiresAt = Instant.now().plus(30, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
        store.bolge51Sessions[token] = Bolge51Session(group.id, call.me.id, expiresAt)
        call.respond(Bolge51SessionDto(token, expiresAt.toString()))
    }
    get("/family-groups/{id}/bolge51/notes") {
        val group = call.noteGroup()
        call.respond(store.bolge51Notes.values.filter { it.familyGroupId == group.id }.sortedBy { it.createdAt })
    }
    post("/family-groups/{id}/bolge51/notes") {
        val req = call.receive<CreateBolge51NoteRequest>()
        val group = call.noteGroup()
        requireText(req.title, "Başlık")
        requireText(req.content, "Not")
        requireText(req.category, "Kategori")
        val time = now()
        val note = Bolge51NoteDto(newId(), group.id, call.me.id, req.title.trim(), req.content, req.category, time, time)
        store.bolge51Notes[note.id] = note
        call.respond(HttpStatusCode.Created, note)
    }
    delete("/family-groups/{id}/bolge51/notes/{noteId}") {
        val group = call.noteGroup()
        val note = store.bolge51Notes[call.param("noteId")]?.takeIf { it.familyGroupId == group.id } ?: notFound("Not")
        if (note.authorUserId != call.me.id && group.members[call.me.id]?.role != OWNER) forbidden("Notu yalnızca yazan kişi veya grup sahibi silebilir.")
        store.bolge51Notes.remove(note.id)
        call.respond(HttpStatusCode.NoContent)
    }
}
