/*
 * Status reply holding enabled and pinConfigured flags; isOwner is false when absent.
 */
package com.sydabex.app.feature.bolge51.data

import kotlinx.serialization.Serializable

@Serializable
data class Bolge51StatusDto(
    val enabled: Boolean,
    val pinConfigured: Boolean,
    val isOwner: Boolean = false,
)
