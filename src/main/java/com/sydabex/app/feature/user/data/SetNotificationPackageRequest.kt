/*
 * Serializable holder for a single notification package string under the key notificationPackage.
 */
package com.sydabex.app.feature.user.data

import kotlinx.serialization.Serializable

@Serializable
data class SetNotificationPackageRequest(val notificationPackage: String)
