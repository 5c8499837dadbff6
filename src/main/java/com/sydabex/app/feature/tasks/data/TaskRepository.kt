/*
 * Defines the task operations callers use, matching TaskRemoteDataSource signature for signature
 * so an implementation can forward each call; all suspend, so callers need a coroutine.
 */
package com.sydabex.app.feature.tasks.data

interface TaskRepository {
    suspend fun createTask(familyGroupId: String, request: CreateTaskRequest): TaskDto
    suspend fun listTasks(familyGroupId: String): List<TaskDto>
    suspend fun getTask(taskId: String): TaskDto
    suspend fun updateTask(taskId: String, request: UpdateTaskRequest): TaskDto
    suspend fun deleteTask(taskId: String)
    suspend fun updateStatus(taskId: String, status: String): TaskDto
    suspend fun assignTask(taskId: String, assignedUserId: String?): TaskDto
}
