/*
 * Implements TaskRepository by passing every call unchanged to the injected TaskRemoteDataSource
 * and returning its result, with no caching, mapping or error handling, so any exception from the
 * data source reaches the caller as is.
 */
package com.sydabex.app.feature.tasks.data

import javax.inject.Inject

/**
 * The injector can build this class only if it has a binding for TaskRemoteDataSource.
 */
class TaskRepositoryImpl @Inject constructor(
    private val remoteDataSource: TaskRemoteDataSource,
) : TaskRepository {

    override suspend fun createTask(familyGroupId: String, request: CreateTaskRequest): TaskDto {
        return remoteDataSource.createTask(familyGroupId, request)
    }

    override suspend fun listTasks(familyGroupId: String): List<TaskDto> {
        return remoteDataSource.listTasks(familyGroupId)
    }

    override suspend fun getTask(taskId: String): TaskDto {
        return remoteDataSource.getTask(taskId)
    }

    override suspend fun updateTask(taskId: String, request: UpdateTaskRequest): TaskDto {
        return remoteDataSource.updateTask(taskId, request)
    }

    /**
     * The data source returns Unit here, so returning its result just completes the call.
     */
    override suspend fun deleteTask(taskId: String) {
        return remoteDataSource.deleteTask(taskId)
    }

    override suspend fun updateStatus(taskId: String, status: String): TaskDto {
        return remoteDataSource.updateStatus(taskId, status)
    }

    override suspend fun assignTask(taskId: String, assignedUserId: String?): TaskDto {
        return remoteDataSource.assignTask(taskId, assignedUserId)
    }
}
