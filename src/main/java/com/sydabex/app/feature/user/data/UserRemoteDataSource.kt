/*
 * Suspending remote calls to read or update the current user and their notification package.
 */
package com.sydabex.app.feature.user.data

interface UserRemoteDataSource {
    suspend fun getMe(): UserDto
    suspend fun updateMe(request: UpdateUserRequest): UserDto
    suspend fun getNotificationPackage(): NotificationPackageDto
    suspend fun setNotificationPackage(request: SetNotificationPackageRequest): NotificationPackageDto
}
