/*
 * Serializable holder for one display name string, encoded under the key displayName.
 */
package com.sydabex.app.feature.user.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserRequest(val displayName: String)
