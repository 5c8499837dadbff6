/*
 * Holds a single token string that kotlinx.serialization encodes as a one-field object.
 */
package com.sydabex.app.feature.familygroup.data

import kotlinx.serialization.Serializable

@Serializable
data class AcceptInvitationRequest(val token: String)
