/*
 * Declares the suspending calls for family groups: creating, listing, reading, renaming and
 * deleting them, inviting by email, previewing and accepting invitation tokens, joining by code,
 * and managing members and join requests. FamilyGroupRepositoryImpl implements the repository by
 * forwarding each call here unchanged.
 */
package com.sydabex.app.feature.familygroup.data

interface FamilyGroupRemoteDataSource {
    suspend fun createFamilyGroup(name: String): FamilyGroupDto

    suspend fun listMyFamilyGroups(): List<FamilyGroupDto>

    suspend fun inviteMember(
        familyGroupId: String,
        email: String,
    ): InvitationDto

    suspend fun previewInvitation(token: String): InvitationPreviewDto

    /**
     * Returns the same preview type as previewInvitation and joinByCode, so token and code joins
     * produce one result shape.
     */
    suspend fun acceptInvitation(token: String): InvitationPreviewDto

    suspend fun getFamilyGroup(familyGroupId: String): FamilyGroupDetailDto

    suspend fun updateFamilyGroup(
        familyGroupId: String,
        name: String,
    ): FamilyGroupDetailDto

    suspend fun deleteFamilyGroup(familyGroupId: String)

    suspend fun listMembers(familyGroupId: String): List<MemberDto>

    suspend fun removeMember(
        familyGroupId: String,
        memberId: String,
    )

    /** Rejoindre un groupe à partir d'un code. */
    suspend fun joinByCode(joinCode: String): InvitationPreviewDto

    /**
     * Pending join requests come back as MemberDto, the same type listMembers returns.
     */
    suspend fun listJoinRequests(familyGroupId: String): List<MemberDto>

    /**
     * Takes a userId, whereas removeMember and changeMemberRole take a memberId.
     */
    suspend fun approveJoinRequest(
        familyGroupId: String,
        userId: String,
    )

    suspend fun rejectJoinRequest(
        familyGroupId: String,
        userId: String,
    )

    suspend fun changeMemberRole(
        familyGroupId: String,
        memberId: String,
        role: String,
    )

    /** Autorise ou coupe l'accès privé d'un membre. */
    suspend fun setMemberPrivateAccess(
        familyGroupId: String,
        memberId: String,
        granted: Boolean,
    )
}
