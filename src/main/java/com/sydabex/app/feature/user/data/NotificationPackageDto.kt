/*
 * Wraps one notificationPackage string so kotlinx.serialization can encode and decode it.
 */
package com.sydabex.app.feature.user.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationPackageDto(val notificationPackage: String)
