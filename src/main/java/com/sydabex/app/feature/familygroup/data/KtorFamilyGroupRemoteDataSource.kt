/*
 * Maps each family-group, membership and invitation operation of FamilyGroupRemoteDataSource onto
 * one HTTP call through the injected Ktor client. Every URL is built by appending a relative path
 * to ApiConfig.BASE_URL. Calls that send data wrap it in a small request object marked as JSON.
 * Calls that return data read the response into the declared DTO type with body(). The class keeps
 * no state of its own, and its methods can be called in any order.
 */
package com.sydabex.app.feature.familygroup.data

import com.sydabex.app.core.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject

class KtorFamilyGroupRemoteDataSource @Inject constructor(private val httpClient: HttpClient) : FamilyGroupRemoteDataSource {
    /**
     * BASE_URL is joined with no separator, so it must end in a slash for this and every later
     * path to form a valid URL.
     */
    override suspend fun createFamilyGroup(name: String): FamilyGroupDto = httpClient.post("${ApiConfig.BASE_URL}family-groups") {
        contentType(ContentType.Application.Json)
        // The JSON content type is set before the request object is attached, so the body is sent
        // as JSON.
        setBody(CreateFamilyGroupRequest(name))
    }.body()

    override suspend fun listMyFamilyGroups(): List<FamilyGroupDto> = httpClient.get("${ApiConfig.BASE_URL}family-groups/mine").body()

    override suspend fun inviteMember(familyGroupId: String, email: String): InvitationDto =
        httpClient.post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/invitations") {
            contentType(ContentType.Application.Json)
            setBody(InviteMemberRequest(email))
        }.body()

    /**
     * The token goes straight into the path here, while acceptInvitation sends it in the JSON body
     * instead.
     */
    override suspend fun previewInvitation(token: String): InvitationPreviewDto =
        httpClient.get("${ApiConfig.BASE_URL}invitations/$token/preview").body()

    /**
     * Accepting returns the same preview shape as previewInvitation, not a group or member DTO.
     */
    override suspend fun acceptInvitation(token: String): InvitationPreviewDto =
        httpClient.post("${ApiConfig.BASE_URL}invitations/accept") {
            contentType(ContentType.Application.Json)
            setBody(AcceptInvitationRequest(token))
        }.body()

    override suspend fun getFamilyGroup(familyGroupId: String): FamilyGroupDetailDto =
        httpClient.get("${ApiConfig.BASE_URL}family-groups/$familyGroupId").body()

    override suspend fun updateFamilyGroup(familyGroupId: String, name: String): FamilyGroupDetailDto =
        httpClient.put("${ApiConfig.BASE_URL}family-groups/$familyGroupId") {
            contentType(ContentType.Application.Json)
            setBody(UpdateFamilyGroupRequest(name))
        }.body()

    /**
     * The response is not read, so the function returns Unit whatever body the server sends back.
     */
    override suspend fun deleteFamilyGroup(familyGroupId: String) {
        httpClient.delete("${ApiConfig.BASE_URL}family-groups/$familyGroupId")
    }

    override suspend fun listMembers(familyGroupId: String): List<MemberDto> =
        httpClient.get("${ApiConfig.BASE_URL}family-groups/$familyGroupId/members").body()

    override suspend fun removeMember(familyGroupId: String, memberId: String) {
        httpClient.delete("${ApiConfig.BASE_URL}family-groups/$familyGroupId/members/$memberId")
    }

    /**
     * Joining by code posts to a fixed path with the code in the body and yields an invitation
     * preview, as acceptInvitation does.
     */
    override suspend fun joinByCode(joinCode: String): InvitationPreviewDto =
        httpClient.post("${ApiConfig.BASE_URL}family-groups/join") {
            contentType(ContentType.Application.Json)
            setBody(JoinFamilyGroupRequest(joinCode))
        }.body()

    /**
     * Pending join requests come back as MemberDto entries; the userId given to approve or reject
     * is used as a path segment.
     */
    override suspend fun listJoinRequests(familyGroupId: String): List<MemberDto> =
        httpClient.get("${ApiConfig.BASE_URL}family-groups/$familyGroupId/join-requests").body()

    /**
     * Approve and reject both post with no body, and only the last path segment differs between
     * them.
     */
    override suspend fun approveJoinRequest(familyGroupId: String, userId: String) {
        httpClient.post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/join-requests/$userId/approve")
    }

    override suspend fun rejectJoinRequest(familyGroupId: String, userId: String) {
        httpClient.post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/join-requests/$userId/reject")
    }

    /**
     * The role travels as a raw string, with no check here on which values the server accepts.
     */
    override suspend fun changeMemberRole(familyGroupId: String, memberId: String, role: String) {
        httpClient.patch("${ApiConfig.BASE_URL}family-groups/$familyGroupId/members/$memberId/role") {
            contentType(ContentType.Application.Json)
            setBody(ChangeMemberRoleRequest(role))
        }
    }

    /**
     * The granted flag is sent in the body of a PATCH to this member's bolge51-access path, and
     * the response is not read.
     */
    override suspend fun setMemberPrivateAccess(familyGroupId: String, memberId: String, granted: Boolean) {
        httpClient.patch("${ApiConfig.BASE_URL}family-groups/$familyGroupId/members/$memberId/bolge51-access") {
            contentType(ContentType.Application.Json)
            setBody(SetBolge51AccessRequest(granted))
        }
    }

}
