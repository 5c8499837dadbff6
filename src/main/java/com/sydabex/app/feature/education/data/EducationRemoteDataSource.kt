/*
 * Declares suspend calls for homework, school calendar events, education events and parent
 * meetings, each kind having list, create and delete. Listing and creating take a family group id,
 * while completion and deletion address a record by its id alone, so a caller needs the id from an
 * earlier list or create result.
 */
package com.sydabex.app.feature.education.data

/**
 * Remote contract for school / homework / calendar / meeting endpoints.
 */
interface EducationRemoteDataSource {
    suspend fun listHomeworkItems(familyGroupId: String): List<HomeworkItemDto>
    suspend fun createHomeworkItem(familyGroupId: String, request: CreateHomeworkItemRequest): HomeworkItemDto
    /**
     * Gives back the updated item, unlike the deletes, which return nothing.
     */
    suspend fun setHomeworkCompleted(id: String, completed: Boolean): HomeworkItemDto
    suspend fun deleteHomeworkItem(id: String)

    suspend fun listSchoolCalendarEvents(familyGroupId: String): List<SchoolCalendarEventDto>
    suspend fun createSchoolCalendarEvent(familyGroupId: String, request: CreateSchoolCalendarEventRequest): SchoolCalendarEventDto
    suspend fun deleteSchoolCalendarEvent(id: String)

    suspend fun listEducationEvents(familyGroupId: String): List<EducationEventDto>
    suspend fun createEducationEvent(familyGroupId: String, request: CreateEducationEventRequest): EducationEventDto
    suspend fun deleteEducationEvent(id: String)

    suspend fun listParentMeetings(familyGroupId: String): List<ParentMeetingDto>
    suspend fun createParentMeeting(familyGroupId: String, request: CreateParentMeetingRequest): ParentMeetingDto
    suspend fun deleteParentMeeting(id: String)
}
