/*
 * Serializable request body carrying a single name field for a family group.
 */
package com.sydabex.app.feature.familygroup.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateFamilyGroupRequest(val name: String)
