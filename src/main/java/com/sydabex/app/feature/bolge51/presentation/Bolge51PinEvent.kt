/*
 * Single outcome variant, carrying the session token as a string.
 */
package com.sydabex.app.feature.bolge51.presentation

public sealed interface Bolge51PinEvent {
    public data class Verified(val sessionToken: String) : Bolge51PinEvent
}
