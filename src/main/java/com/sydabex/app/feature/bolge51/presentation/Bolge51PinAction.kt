/*
 * Intents for the PIN screen: loading, PIN text edits and submission.
 */
package com.sydabex.app.feature.bolge51.presentation

public sealed interface Bolge51PinAction {
    public data object Load : Bolge51PinAction
    public data class OnPinChange(val value: String) : Bolge51PinAction
    public data object Submit : Bolge51PinAction
}
