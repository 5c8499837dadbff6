/*
 * Serializable current-user record; the avatar URL and email-verification time may be null.
 */
package com.sydabex.app.feature.user.data

import kotlinx.serialization.Serializable

@Serializable
data class UserDto(
    val id: String,
    val email: String,
    val displayName: String,
    val avatarUrl: String?,
    val emailVerifiedAt: String?,
    val createdAt: String,
)
