// Stand-in for the app's backend, which can't be had: users/me and family groups (members, roles,
// join codes and join requests, invitations by e-mail, private Bolge51 access).
package com.sydabex.stub

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.serialization.Serializable

@Serializable data class UserDto(val id: String, val email: String, val displayName: String, val avatarUrl: String?, val emailVerifiedAt: String?, val createdAt: String)
@Serializable data class UpdateUserRequest(val displayName: String)
@Serializable data class NotificationPackageDto(val notificationPackage: String)
@Serializable data class FamilyGroupDto(val id: String, val name: String, val role: String, val createdAt: String)
@Serializable data class FamilyGroupDetailDto(
    val id: String, val name: String, val createdAt: String, val memberCount: Int, val myRole: String,
    val joinCode: String?, val bolge51Enabled: Boolean, val myBolge51Access: Boolean,
)
@Serializable data class MemberDto(
    val userId: String, val displayName: String, val avatarUrl: String?, val role: String,
    val status: String, val bolge51Access: Boolean, val joinedAt: String,
)
@Serializable data class InvitationDto(val id: String, val invitedEmail: String, val status: String, val expiresAt: String)
@Serializable data class InvitationPreviewDto(val familyGroupName: String, val invitedByDisplayName: String)
@Serializable data class NameRequest(val name: String)
@Serializable data class InviteMemberRequest(val email: String)
@Serializable data class TokenRequest(val token: String)
@Serializable data class JoinFamilyGroupRequest(val joinCode: String)
@Serializable data class ChangeMemberRoleRequest(val role: String)
@Serializable data class SetBolge51AccessRequest(val granted: Boolean)

data class Invitation(
    val id: String, val groupId: String, val email: String, val token: String, val invitedBy: String,
    var status: String, val expiresAt: String,
)

val ROLES = setOf(OWNER, "PARENT", "MEMBER", "CHILD")
val NOTIFICATION_PACKAGES = setOf("OPERASYON_MODU", "ROMANTIK", "KLASIK")

fun User.toDto() = UserDto(id, email, displayName, null, emailVerifiedAt, createdAt)

fun Store.memberDto(m: Member) = MemberDto(m.userId, user(m.userId).displayName, null, m.role, m.status, m.bolge51Access, m.joinedAt)

fun Group.detail(me: Member) = FamilyGroupDetailDto(
    id, name, createdAt, members.values.count { it.status == ACTIVE }, me.role, joinCode, bolge51Enabled, me.bolge51Access,
)

fun Group.owner(): Member = members.values.first { it.role == OWNER }

private fun Store.newJoinCode(): String {
    while (true) {
        val code = randomString(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789")
        if (groups.values.none { it.joinCode == code }) return code
    }
}

private fun Store.member(group: Group, userId: String): Member = group.members[userId] ?: notFound("Üye")

fun Route.userRoutes(store: Store) {
    get("/users/me") { call.respond(call.me.toDto()) }
    put("/users/me") {
        val req = call.receive<UpdateUserRequest>()
        requireText(req.displayName, "Ad")
        call.me.displayName = req.displayName.trim()
        call.respond(call.me.toDto())
    }
    get("/users/me/notification-package") { call.respond(NotificationPackageDto(call.me.notificationPackage)) }
    put("/users/me/notification-package") {
        val req = call.receive<NotificationPackageDto>()
        if (req.notificationPackage !in NOTIFICATION_PACKAGES) invalid("Bilinmeyen bildirim paketi.")
        call.me.notificationPackage = req.notificationPackage
        call.respond(NotificationPackageDto(call.me.notificationPackage))
    }
}

fun Route.familyGroupRoutes(store: Store) {
    post("/family-groups") {
        val req = call.receive<NameRequest>()
        requireText(req.name, "Grup adı")
        val group = synchronized(store) {
            Group(newId(), req.name.trim(), now(), store.newJoinCode()).also { store.groups[it.id] = it }
        }
        group.members[call.me.id] = Member(call.me.id, OWNER, ACTIVE, true, group.createdAt)
        call.respond(HttpStatusCode.Created, FamilyGroupDto(group.id, group.name, OWNER, group.createdAt))
    }
    get("/family-groups/mine") {
        val mine = store.groups.values.mapNotNull { g ->
            g.members[call.me.id]?.takeIf { it.status == ACTIVE }?.let { FamilyGroupDto(g.id, g.name, it.role, g.createdAt) }
        }
        call.respond(mine.sortedBy { it.createdAt })
    }
    post("/family-groups/join") {
        val req = call.receive<JoinFamilyGroupRequest>()
        val code = req.joinCode.trim().uppercase()
        val group = store.groups.values.firstOrNull { it.joinCode == code } ?: notFound("Bu katılım koduna ait grup")
        when (group.members[call.me.id]?.status) {
            ACTIVE -> conflict("ALREADY_MEMBER", "Bu grubun zaten üyesisiniz.")
            PENDING -> conflict("REQUEST_PENDING", "Katılım isteğiniz zaten onay bekliyor.")
        }
        group.members[call.me.id] = Member(call.me.id, "MEMBER", PENDING, false, now())
        call.respond(InvitationPreviewDto(group.name, store.user(group.owner().userId).displayName))
    }
    get("/family-groups/{id}") {
        val (group, me) = store.memberGroup(call.param("id"), call.me)
        call.respond(group.detail(me))
    }
    put("/family-groups/{id}") {
        val req = call.receive<NameRequest>()
        val group = store.ownedGroup(call.param("id"), call.me)
        requireText(req.name, "Grup adı")
        group.name = req.name.trim()
        call.respond(group.detail(group.members.getValue(call.me.id)))
    }
    delete("/family-groups/{id}") {
        val group = store.ownedGroup(call.param("id"), call.me)
        store.groups.remove(group.id)
        call.respond(HttpStatusCode.NoContent)
    }
    get("/family-groups/{id}/members") {
        val (group, _) = store.memberGroup(call.param("id"), call.me)
        call.respond(group.members.values.filter { it.status == ACTIVE }.sortedBy { it.joinedAt }.map { store.memberDto(it) })
    }
    delete("/family-groups/{id}/members/{memberId}") {
        val (group, me) = store.memberGroup(call.param("id"), call.me)
        val target = store.member(group, call.param("memberId"))
        if (me.role != OWNER && target.userId != me.userId) forbidden("Üyeleri yalnızca grup sahibi çıkarabilir.")
        if (target.role == OWNER) invalid("Grup sahibi gruptan çıkarılamaz.")
        group.members.remove(target.userId)
        call.respond(HttpStatusCode.NoContent)
    }
    patch("/family-groups/{id}/members/{memberId}/role") {
        val req = call.receive<ChangeMemberRoleRequest>()
        val group = store.ownedGroup(call.param("id"), call.me)
        val target = store.member(group, call.param("memberId"))
        if (req.role !in ROLES) invalid("Bilinmeyen rol: ${req.role}")
        if (target.userId == call.me.id && req.role != OWNER) invalid("Grup sahibi kendi rolünü değiştiremez.")
        target.role = req.role
        call.respond(store.memberDto(target))
    }
    patch("/family-groups/{id}/members/{memberId}/bolge51-access") {
        val req = call.receive<SetBolge51AccessRequest>()
        val group = store.ownedGroup(call.param("id"), call.me)
        val target = store.member(group, call.param("memberId"))
        if (target.role == OWNER) invalid("Grup sahibinin erişimi değiştirilemez.")
        target.bolge51Access = req.granted
        call.respond(store.memberDto(target))
    }
    get("/family-groups/{id}/join-requests") {
        val group = store.ownedGroup(call.param("id"), call.me)
        call.respond(group.members.values.filter { it.status == PENDING }.sortedBy { it.joinedAt }.map { store.memberDto(it) })
    }
    post("/family-groups/{id}/join-requests/{userId}/approve") {
        val group = store.ownedGroup(call.param("id"), call.me)
        val request = group.members[call.param("userId")]?.takeIf { it.status == PENDING } ?: notFound("Katılım isteği")
        request.status = ACTIVE
        call.respond(store.memberDto(request))
    }
    post("/family-groups/{id}/join-requests/{userId}/reject") {
        val group = store.ownedGroup(call.param("id"), call.me)
        val request = group.members[call.param("userId")]?.takeIf { it.status == PENDING } ?: notFound("Katılım isteği")
        group.members.remove(request.userId)
        call.respond(HttpStatusCode.NoContent)
    }
    post("/family-groups/{id}/invitations") {
        val req = call.receive<InviteMemberRequest>()
        val group = store.ownedGroup(call.param("id"), call.me)
        val email = req.email.trim().lowercase()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) invalid("Geçerli bir e-posta adresi girin.")
        if (group.members.values.any { store.user(it.userId).email == email && it.status == ACTIVE }) {
            conflict("ALREADY_MEMBER", "Bu kişi zaten grubun üyesi.")
        }
        val expiresAt = Instant.now().plus(7, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString()
        val invitation = Invitation(newId(), group.id, email, randomToken(16), call.me.id, PENDING, expiresAt)
        store.invitations[invitation.id] = invitation
        println("[stand-in] e-mail to $email: invitation to \"${group.name}\", token ${invitation.token}")
        call.respond(HttpStatusCode.Created, InvitationDto(invitation.id, email, invitation.status, expiresAt))
    }
    get("/invitations/{token}/preview") {
        val invitation = store.openInvitation(call.param("token"))
        call.respond(store.preview(invitation))
    }
    post("/invitations/accept") {
        val invitation = store.openInvitation(call.receive<TokenRequest>().token)
        if (invitation.email != call.me.email) forbidden("Bu davet başka bir e-posta adresine gönderildi.")
        val group = store.group(invitation.groupId)
        val existing = group.members[call.me.id]
        if (existing == null || existing.status != ACTIVE) group.members[call.me.id] = Member(call.me.id, "MEMBER", ACTIVE, false, now())
        invitation.status = "ACCEPTED"
        call.respond(store.preview(invitation))
    }
}

private fun Store.openInvitation(token: String): Invitation {
    val invitation = invitations.values.firstOrNull { it.token == token && groups.containsKey(it.groupId) } ?: notFound("Davet")
    if (invitation.status != PENDING) invalid("Bu davet artık geçerli değil.")
    if (Instant.parse(invitation.expiresAt).isBefore(Instant.now())) invalid("Bu davetin süresi dolmuş.")
    return invitation
}

private fun Store.preview(invitation: Invitation) = InvitationPreviewDto(group(invitation.groupId).name, user(invitation.invitedBy).displayName)
