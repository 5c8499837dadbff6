/*
 * The five modes a PIN screen can be in.
 */
package com.sydabex.app.feature.bolge51.presentation

public enum class Bolge51PinMode {
    LOADING,
    SETUP,
    VERIFY,
    WAITING_FOR_PIN,
    UNAVAILABLE,
}
