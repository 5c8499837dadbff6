/*
 * Suspending remote calls for reminders, where create and list take a family group id and the rest
 * take a single reminder id.
 */
package com.sydabex.app.feature.reminders.data

interface ReminderRemoteDataSource {
    suspend fun createReminder(familyGroupId: String, request: CreateReminderRequest): ReminderDto
    suspend fun listReminders(familyGroupId: String): List<ReminderDto>
    suspend fun getReminder(reminderId: String): ReminderDto
    suspend fun updateReminder(reminderId: String, request: UpdateReminderRequest): ReminderDto
    /**
     * The only call here that hands back no reminder DTO.
     */
    suspend fun deleteReminder(reminderId: String)
    suspend fun completeReminder(reminderId: String): ReminderDto
}
