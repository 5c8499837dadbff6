/*
 * Maps each TaskRemoteDataSource call to one HTTP request on the injected Ktor client and decodes
 * the reply into TaskDto values through body(). Create and list are addressed under a family
 * group, while the other calls address one task by id; each path is appended to ApiConfig.BASE_URL
 * with no separator, so the URLs only form correctly if it ends in a slash.
 */
package com.sydabex.app.feature.tasks.data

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

class KtorTaskRemoteDataSource @Inject constructor(
    private val httpClient: HttpClient
) : TaskRemoteDataSource {

    override suspend fun createTask(familyGroupId: String, request: CreateTaskRequest): TaskDto {
        return httpClient.post("${ApiConfig.BASE_URL}family-groups/$familyGroupId/tasks") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    override suspend fun listTasks(familyGroupId: String): List<TaskDto> {
        return httpClient.get("${ApiConfig.BASE_URL}family-groups/$familyGroupId/tasks").body()
    }

    override suspend fun getTask(taskId: String): TaskDto {
        return httpClient.get("${ApiConfig.BASE_URL}tasks/$taskId").body()
    }

    override suspend fun updateTask(taskId: String, request: UpdateTaskRequest): TaskDto {
        return httpClient.put("${ApiConfig.BASE_URL}tasks/$taskId") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    override suspend fun deleteTask(taskId: String) {
        // Only deletion returns nothing, and its response is never read.
        httpClient.delete("${ApiConfig.BASE_URL}tasks/$taskId")
    }

    override suspend fun updateStatus(taskId: String, status: String): TaskDto {
        return httpClient.patch("${ApiConfig.BASE_URL}tasks/$taskId/status") {
            contentType(ContentType.Application.Json)
            // The bare status string is wrapped in UpdateTaskStatusRequest, so this call sends
            // that single field instead of a full UpdateTaskRequest.
            setBody(UpdateTaskStatusRequest(status = status))
        }.body()
    }

    override suspend fun assignTask(taskId: String, assignedUserId: String?): TaskDto {
        return httpClient.patch("${ApiConfig.BASE_URL}tasks/$taskId/assign") {
            contentType(ContentType.Application.Json)
            // A null assignedUserId is passed unchanged into AssignTaskRequest.
            setBody(AssignTaskRequest(assignedUserId = assignedUserId))
        }.body()
    }
}
