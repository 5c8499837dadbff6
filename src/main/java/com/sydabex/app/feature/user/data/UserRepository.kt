/*
 * Current-user operations; profiles come back as UserDto, notification packages as plain strings.
 */
package com.sydabex.app.feature.user.data

interface UserRepository {
    suspend fun getCurrentUser(): UserDto
    suspend fun updateDisplayName(displayName: String): UserDto
    suspend fun getNotificationPackage(): String
    suspend fun setNotificationPackage(notificationPackage: String): String
}
