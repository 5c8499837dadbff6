/*
 * Fulfils UserRepository by forwarding each call to the injected remote source, wrapping arguments
 * in request objects and unwrapping package strings; nothing is cached.
 */
package com.sydabex.app.feature.user.data

import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val remoteDataSource: UserRemoteDataSource,
) : UserRepository {
    override suspend fun getCurrentUser(): UserDto = remoteDataSource.getMe()

    /**
     * Only the display name goes into the update request.
     */
    override suspend fun updateDisplayName(displayName: String): UserDto =
        remoteDataSource.updateMe(UpdateUserRequest(displayName))

    override suspend fun getNotificationPackage(): String =
        remoteDataSource.getNotificationPackage().notificationPackage

    /**
     * Returns the package from the response rather than the argument.
     */
    override suspend fun setNotificationPackage(notificationPackage: String): String =
        remoteDataSource.setNotificationPackage(
            SetNotificationPackageRequest(notificationPackage),
        ).notificationPackage
}
