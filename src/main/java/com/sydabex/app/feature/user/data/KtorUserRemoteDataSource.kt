/*
 * Reads and updates the current user's profile and notification package through an injected Ktor
 * client. Each URL appends a relative path with no leading slash to ApiConfig.BASE_URL, so the
 * base must end with a slash. Both PUT calls send their request as a JSON body, and every call
 * decodes the response into the matching DTO.
 */
package com.sydabex.app.feature.user.data

import com.sydabex.app.core.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject

class KtorUserRemoteDataSource @Inject constructor(
    private val httpClient: HttpClient,
) : UserRemoteDataSource {

    override suspend fun getMe(): UserDto {
        return httpClient.get("${ApiConfig.BASE_URL}users/me").body()
    }

    override suspend fun updateMe(request: UpdateUserRequest): UserDto {
        return httpClient.put("${ApiConfig.BASE_URL}users/me") {
            // Tags the body as JSON so the server reads the serialized request correctly.
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    override suspend fun getNotificationPackage(): NotificationPackageDto {
        return httpClient.get("${ApiConfig.BASE_URL}users/me/notification-package").body()
    }

    override suspend fun setNotificationPackage(
        request: SetNotificationPackageRequest,
    ): NotificationPackageDto {
        // The same path serves GET and PUT, and the PUT returns the stored package.
        return httpClient.put("${ApiConfig.BASE_URL}users/me/notification-package") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }
}
