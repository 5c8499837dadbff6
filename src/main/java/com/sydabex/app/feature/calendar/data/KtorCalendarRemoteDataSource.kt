/*
 * Fetches a family group's calendar entries with an injected Ktor client and decodes the response
 * body into a list.
 */
package com.sydabex.app.feature.calendar.data

import com.sydabex.app.core.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import javax.inject.Inject

class KtorCalendarRemoteDataSource @Inject constructor(
    private val httpClient: HttpClient,
) : CalendarRemoteDataSource {

    /**
     * BASE_URL is joined without a slash, so it must end in one.
     */
    override suspend fun getCalendarItems(familyGroupId: String): List<CalendarItemDto> =
        httpClient.get("${ApiConfig.BASE_URL}family-groups/$familyGroupId/calendar").body()
}
