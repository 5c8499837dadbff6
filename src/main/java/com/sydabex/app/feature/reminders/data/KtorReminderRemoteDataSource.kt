/*
 * Maps each reminder operation onto a single HTTP call through the injected Ktor client and
 * decodes responses into ReminderDto values. Create and list are scoped under a family group path,
 * while the other calls address one reminder by id.
 */
package com.sydabex.app.feature.reminders.data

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

class KtorReminderRemoteDataSource @Inject constructor(
    private val httpClient: HttpClient,
) : ReminderRemoteDataSource {
    /**
     * Paths are appended straight after BASE_URL with no separator, so that value must end in a
     * slash for a URL such as family-groups/abc/reminders to form.
     */
    override suspend fun createReminder(familyGroupId: String, request: CreateReminderRequest): ReminderDto =
        httpClient.post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/reminders") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    override suspend fun listReminders(familyGroupId: String): List<ReminderDto> =
        httpClient.get("${ApiConfig.BASE_URL}family-groups/$familyGroupId/reminders").body()

    override suspend fun getReminder(reminderId: String): ReminderDto =
        httpClient.get("${ApiConfig.BASE_URL}reminders/$reminderId").body()

    override suspend fun updateReminder(reminderId: String, request: UpdateReminderRequest): ReminderDto =
        httpClient.put("${ApiConfig.BASE_URL}reminders/$reminderId") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    /**
     * The response is never read, so nothing is decoded and the function returns Unit.
     */
    override suspend fun deleteReminder(reminderId: String) {
        httpClient.delete("${ApiConfig.BASE_URL}reminders/$reminderId")
    }

    /**
     * Completion is a PATCH with no request body, and the response is decoded as the reminder.
     */
    override suspend fun completeReminder(reminderId: String): ReminderDto =
        httpClient.patch("${ApiConfig.BASE_URL}reminders/$reminderId/complete").body()
}
