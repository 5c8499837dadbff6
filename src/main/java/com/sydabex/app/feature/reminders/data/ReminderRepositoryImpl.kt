/*
 * Implements the repository by passing each call straight to the injected remote data source, with
 * no caching, mapping or error handling, so any exception the source throws reaches the caller
 * unchanged.
 */
package com.sydabex.app.feature.reminders.data

import javax.inject.Inject

/**
 * Built through dependency injection, which needs a binding for ReminderRemoteDataSource.
 */
class ReminderRepositoryImpl @Inject constructor(
    private val remoteDataSource: ReminderRemoteDataSource
) : ReminderRepository {
    override suspend fun createReminder(familyGroupId: String, request: CreateReminderRequest): ReminderDto =
        remoteDataSource.createReminder(familyGroupId, request)
    override suspend fun listReminders(familyGroupId: String): List<ReminderDto> =
        remoteDataSource.listReminders(familyGroupId)
    override suspend fun getReminder(reminderId: String): ReminderDto =
        remoteDataSource.getReminder(reminderId)
    override suspend fun updateReminder(reminderId: String, request: UpdateReminderRequest): ReminderDto =
        remoteDataSource.updateReminder(reminderId, request)
    /**
     * The expression body yields Unit, matching the interface's deleteReminder.
     */
    override suspend fun deleteReminder(reminderId: String) =
        remoteDataSource.deleteReminder(reminderId)
    override suspend fun completeReminder(reminderId: String): ReminderDto =
        remoteDataSource.completeReminder(reminderId)
}
