/*
 * JSON body for setPin, carrying the new PIN as a string.
 */
package com.sydabex.app.feature.bolge51.data

import kotlinx.serialization.Serializable

@Serializable
data class SetBolge51PinRequest(
    val pin: String,
)
