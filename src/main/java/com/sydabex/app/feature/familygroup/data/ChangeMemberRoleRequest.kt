/*
 * Wraps a role string for kotlinx.serialization; no values are restricted here.
 */
package com.sydabex.app.feature.familygroup.data

import kotlinx.serialization.Serializable

@Serializable
data class ChangeMemberRoleRequest(val role: String)
