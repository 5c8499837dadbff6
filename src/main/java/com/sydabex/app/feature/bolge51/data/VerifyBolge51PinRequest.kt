/*
 * kotlinx.serialization payload that encodes to an object with a single pin field.
 */
package com.sydabex.app.feature.bolge51.data

import kotlinx.serialization.Serializable

@Serializable internal data class VerifyBolge51PinRequest(val pin: String)
