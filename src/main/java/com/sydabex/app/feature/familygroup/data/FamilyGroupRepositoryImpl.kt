/*
 * Implements FamilyGroupRepository by holding one injected FamilyGroupRemoteDataSource and
 * forwarding each call to the same-named method with the same arguments. It keeps no state besides
 * that reference and imposes no call order of its own. Results and exceptions come straight from
 * the data source.
 */
package com.sydabex.app.feature.familygroup.data

import javax.inject.Inject

class FamilyGroupRepositoryImpl
    @Inject
    constructor(
        private val remoteDataSource: FamilyGroupRemoteDataSource,
    ) : FamilyGroupRepository {
        // Every override is a direct pass-through with no caching, mapping or error handling, so
        // exceptions from the data source reach the caller unchanged.
        override suspend fun createFamilyGroup(name: String): FamilyGroupDto = remoteDataSource.createFamilyGroup(name)

        override suspend fun listMyFamilyGroups(): List<FamilyGroupDto> = remoteDataSource.listMyFamilyGroups()

        override suspend fun inviteMember(
            familyGroupId: String,
            email: String,
        ): InvitationDto = remoteDataSource.inviteMember(familyGroupId, email)

        override suspend fun previewInvitation(token: String): InvitationPreviewDto = remoteDataSource.previewInvitation(token)

        override suspend fun acceptInvitation(token: String): InvitationPreviewDto = remoteDataSource.acceptInvitation(token)

        override suspend fun getFamilyGroup(familyGroupId: String): FamilyGroupDetailDto = remoteDataSource.getFamilyGroup(familyGroupId)

        override suspend fun updateFamilyGroup(
            familyGroupId: String,
            name: String,
        ): FamilyGroupDetailDto = remoteDataSource.updateFamilyGroup(familyGroupId, name)

        // With an expression body, this Unit-returning override returns whatever the data source
        // call returns, which is Unit here.
        override suspend fun deleteFamilyGroup(familyGroupId: String) = remoteDataSource.deleteFamilyGroup(familyGroupId)

        override suspend fun listMembers(familyGroupId: String): List<MemberDto> = remoteDataSource.listMembers(familyGroupId)

        override suspend fun removeMember(
            familyGroupId: String,
            memberId: String,
        ) = remoteDataSource.removeMember(familyGroupId, memberId)

        override suspend fun joinByCode(joinCode: String): InvitationPreviewDto = remoteDataSource.joinByCode(joinCode)

        // Join requests are passed through as MemberDto without any filtering.
        override suspend fun listJoinRequests(familyGroupId: String): List<MemberDto> = remoteDataSource.listJoinRequests(familyGroupId)

        override suspend fun approveJoinRequest(
            familyGroupId: String,
            userId: String,
        ) = remoteDataSource.approveJoinRequest(familyGroupId, userId)

        override suspend fun rejectJoinRequest(
            familyGroupId: String,
            userId: String,
        ) = remoteDataSource.rejectJoinRequest(familyGroupId, userId)

        override suspend fun changeMemberRole(
            familyGroupId: String,
            memberId: String,
            role: String,
        ) = remoteDataSource.changeMemberRole(familyGroupId, memberId, role)

        // The argument order matches the data source signature. Both identifiers are Strings, so
        // swapping familyGroupId and memberId would still compile and send the wrong values.
        override suspend fun setMemberPrivateAccess(
            familyGroupId: String,
            memberId: String,
            granted: Boolean,
        ) = remoteDataSource.setMemberPrivateAccess(familyGroupId, memberId, granted)
    }
