/*
 * Mirrors FamilyGroupRemoteDataSource method for method, with identical names, parameters and
 * return types, so callers can depend on this contract instead of the data source.
 * FamilyGroupRepositoryImpl implements it by delegating every call directly.
 */
package com.sydabex.app.feature.familygroup.data

/**
 * Repository pour la gestion des groupes famille et de leurs invitations.
 */
interface FamilyGroupRepository {
    suspend fun createFamilyGroup(name: String): FamilyGroupDto

    suspend fun listMyFamilyGroups(): List<FamilyGroupDto>

    suspend fun inviteMember(
        familyGroupId: String,
        email: String,
    ): InvitationDto

    suspend fun previewInvitation(token: String): InvitationPreviewDto

    suspend fun acceptInvitation(token: String): InvitationPreviewDto

    suspend fun getFamilyGroup(familyGroupId: String): FamilyGroupDetailDto

    suspend fun updateFamilyGroup(
        familyGroupId: String,
        name: String,
    ): FamilyGroupDetailDto

    /**
     * Returns nothing, so a thrown exception is the only way a failure can reach the caller.
     */
    suspend fun deleteFamilyGroup(familyGroupId: String)

    suspend fun listMembers(familyGroupId: String): List<MemberDto>

    suspend fun removeMember(
        familyGroupId: String,
        memberId: String,
    )

    /**
     * Joins by code instead of token, yet returns the same InvitationPreviewDto as
     * acceptInvitation.
     */
    suspend fun joinByCode(joinCode: String): InvitationPreviewDto

    suspend fun listJoinRequests(familyGroupId: String): List<MemberDto>

    suspend fun approveJoinRequest(
        familyGroupId: String,
        userId: String,
    )

    suspend fun rejectJoinRequest(
        familyGroupId: String,
        userId: String,
    )

    /**
     * The role is a plain String, and nothing in this contract restricts its values.
     */
    suspend fun changeMemberRole(
        familyGroupId: String,
        memberId: String,
        role: String,
    )

    suspend fun setMemberPrivateAccess(
        familyGroupId: String,
        memberId: String,
        granted: Boolean,
    )
}
