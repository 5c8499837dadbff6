/*
 * Implements the education repository by passing each call unchanged to an injected remote data
 * source, with no caching, mapping or error handling of its own. Four record kinds (school
 * calendar events, parent meetings, education events and homework items) each get create and list
 * calls scoped by a family group id, plus delete by record id alone. Homework also gets a
 * completion toggle. Results and exceptions from the data source reach the caller as they are.
 */
package com.sydabex.app.feature.education.data

import javax.inject.Inject

/**
 * Because the data source comes in through the constructor, swapping it changes the behaviour of
 * every operation at once.
 */
class EducationRepositoryImpl @Inject constructor(
    private val remoteDataSource: EducationRemoteDataSource,
) : EducationRepository {

    // ── School calendar events ────────────────────────────────────────────────

    override suspend fun createSchoolCalendarEvent(
        familyGroupId: String,
        request: CreateSchoolCalendarEventRequest,
    ): SchoolCalendarEventDto = remoteDataSource.createSchoolCalendarEvent(familyGroupId, request)

    override suspend fun listSchoolCalendarEvents(familyGroupId: String): List<SchoolCalendarEventDto> =
        remoteDataSource.listSchoolCalendarEvents(familyGroupId)

    /**
     * Delete takes only the record id, never the family group id, and its return type is inferred
     * from the data source call.
     */
    override suspend fun deleteSchoolCalendarEvent(id: String) =
        remoteDataSource.deleteSchoolCalendarEvent(id)

    // ── Parent meetings ───────────────────────────────────────────────────────

    override suspend fun createParentMeeting(
        familyGroupId: String,
        request: CreateParentMeetingRequest,
    ): ParentMeetingDto = remoteDataSource.createParentMeeting(familyGroupId, request)

    override suspend fun listParentMeetings(familyGroupId: String): List<ParentMeetingDto> =
        remoteDataSource.listParentMeetings(familyGroupId)

    override suspend fun deleteParentMeeting(id: String) =
        remoteDataSource.deleteParentMeeting(id)

    // ── Education events ──────────────────────────────────────────────────────

    override suspend fun createEducationEvent(
        familyGroupId: String,
        request: CreateEducationEventRequest,
    ): EducationEventDto = remoteDataSource.createEducationEvent(familyGroupId, request)

    override suspend fun listEducationEvents(familyGroupId: String): List<EducationEventDto> =
        remoteDataSource.listEducationEvents(familyGroupId)

    override suspend fun deleteEducationEvent(id: String) =
        remoteDataSource.deleteEducationEvent(id)

    // ── Homework items ────────────────────────────────────────────────────────

    override suspend fun createHomeworkItem(
        familyGroupId: String,
        request: CreateHomeworkItemRequest,
    ): HomeworkItemDto = remoteDataSource.createHomeworkItem(familyGroupId, request)

    override suspend fun listHomeworkItems(familyGroupId: String): List<HomeworkItemDto> =
        remoteDataSource.listHomeworkItems(familyGroupId)

    /**
     * Returns the item the data source hands back after the change, so the caller sees the stored
     * completion state.
     */
    override suspend fun setHomeworkCompleted(id: String, completed: Boolean): HomeworkItemDto =
        remoteDataSource.setHomeworkCompleted(id, completed)

    override suspend fun deleteHomeworkItem(id: String) =
        remoteDataSource.deleteHomeworkItem(id)
}
