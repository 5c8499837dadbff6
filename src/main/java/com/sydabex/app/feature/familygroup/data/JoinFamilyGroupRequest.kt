/*
 * Serializable request body holding one join code; kotlinx.serialization uses property names as
 * keys by default.
 */
package com.sydabex.app.feature.familygroup.data

import kotlinx.serialization.Serializable

@Serializable
data class JoinFamilyGroupRequest(
    val joinCode: String,
)
