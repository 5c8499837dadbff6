/*
 * Sends the app's education requests over Ktor for four kinds of item: school calendar events,
 * parent meetings, education events and homework. Create and list calls go through a family group
 * id, while delete calls, and the homework completed flag, use only the item's own id. Every URL
 * is ApiConfig.BASE_URL with a relative path appended directly, so that base must end in a slash.
 * body() turns each response into the type the method declares.
 */
package com.sydabex.app.feature.education.data

import com.sydabex.app.core.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject

/**
 * The injected HttpClient is the only state this class holds.
 */
class KtorEducationRemoteDataSource @Inject constructor(
    private val httpClient: HttpClient,
) : EducationRemoteDataSource {

    /**
     * For family group id g1, the request goes to BASE_URL followed by
     * family-groups/g1/education/school-calendar, and the event the server returns becomes the
     * result.
     */
    override suspend fun createSchoolCalendarEvent(
        familyGroupId: String,
        request: CreateSchoolCalendarEventRequest,
    ): SchoolCalendarEventDto = httpClient
        .post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/education/school-calendar") {
            // The content type is set before setBody so the request object is sent as JSON; every
            // create method and setHomeworkCompleted repeat these two steps.
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        .body()

    override suspend fun listSchoolCalendarEvents(
        familyGroupId: String,
    ): List<SchoolCalendarEventDto> = httpClient
        .get("${ApiConfig.BASE_URL}family-groups/$familyGroupId/education/school-calendar")
        .body()

    /**
     * The response is never read, so nothing comes back to the caller.
     */
    override suspend fun deleteSchoolCalendarEvent(id: String) {
        httpClient.delete("${ApiConfig.BASE_URL}education/school-calendar/$id")
    }

    override suspend fun createParentMeeting(
        familyGroupId: String,
        request: CreateParentMeetingRequest,
    ): ParentMeetingDto = httpClient
        .post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/education/parent-meetings") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        .body()

    override suspend fun listParentMeetings(familyGroupId: String): List<ParentMeetingDto> = httpClient
        .get("${ApiConfig.BASE_URL}family-groups/$familyGroupId/education/parent-meetings")
        .body()

    override suspend fun deleteParentMeeting(id: String) {
        httpClient.delete("${ApiConfig.BASE_URL}education/parent-meetings/$id")
    }

    override suspend fun createEducationEvent(
        familyGroupId: String,
        request: CreateEducationEventRequest,
    ): EducationEventDto = httpClient
        .post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/education/events") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        .body()

    override suspend fun listEducationEvents(familyGroupId: String): List<EducationEventDto> = httpClient
        .get("${ApiConfig.BASE_URL}family-groups/$familyGroupId/education/events")
        .body()

    override suspend fun deleteEducationEvent(id: String) {
        httpClient.delete("${ApiConfig.BASE_URL}education/events/$id")
    }

    override suspend fun createHomeworkItem(
        familyGroupId: String,
        request: CreateHomeworkItemRequest,
    ): HomeworkItemDto = httpClient
        .post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/education/homework") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        .body()

    override suspend fun listHomeworkItems(familyGroupId: String): List<HomeworkItemDto> = httpClient
        .get("${ApiConfig.BASE_URL}family-groups/$familyGroupId/education/homework")
        .body()

    /**
     * The flag travels in a small JSON body rather than the URL, and the updated homework item
     * from the response is returned.
     */
    override suspend fun setHomeworkCompleted(id: String, completed: Boolean): HomeworkItemDto = httpClient
        .patch("${ApiConfig.BASE_URL}education/homework/$id/completed") {
            contentType(ContentType.Application.Json)
            setBody(SetHomeworkCompletedRequest(completed = completed))
        }
        .body()

    override suspend fun deleteHomeworkItem(id: String) {
        httpClient.delete("${ApiConfig.BASE_URL}education/homework/$id")
    }
}
