/*
 * Declares the education operations the app calls, with the same thirteen suspend signatures as
 * the remote data source, grouped by record kind. Every list and create is scoped to one family
 * group; set and delete calls need a record id taken from an earlier result, and all of them must
 * run inside a coroutine.
 */
package com.sydabex.app.feature.education.data

/**
 * Family education records: homework items, shared school calendar,
 * education calendar, and parent meetings.
 */
interface EducationRepository {
    // Homework / assignments
    suspend fun listHomeworkItems(familyGroupId: String): List<HomeworkItemDto>
    suspend fun createHomeworkItem(familyGroupId: String, request: CreateHomeworkItemRequest): HomeworkItemDto
    /**
     * Takes the target completion state explicitly rather than flipping it, and returns the
     * resulting item.
     */
    suspend fun setHomeworkCompleted(id: String, completed: Boolean): HomeworkItemDto
    suspend fun deleteHomeworkItem(id: String)

    // Shared school calendar
    suspend fun listSchoolCalendarEvents(familyGroupId: String): List<SchoolCalendarEventDto>
    suspend fun createSchoolCalendarEvent(familyGroupId: String, request: CreateSchoolCalendarEventRequest): SchoolCalendarEventDto
    suspend fun deleteSchoolCalendarEvent(id: String)

    // Education calendar
    suspend fun listEducationEvents(familyGroupId: String): List<EducationEventDto>
    suspend fun createEducationEvent(familyGroupId: String, request: CreateEducationEventRequest): EducationEventDto
    suspend fun deleteEducationEvent(id: String)

    // Parent meetings
    suspend fun listParentMeetings(familyGroupId: String): List<ParentMeetingDto>
    suspend fun createParentMeeting(familyGroupId: String, request: CreateParentMeetingRequest): ParentMeetingDto
    suspend fun deleteParentMeeting(id: String)
}
