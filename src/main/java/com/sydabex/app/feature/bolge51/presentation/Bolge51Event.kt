package com.sydabex.app.feature.bolge51.presentation

/**
 * ShowMessage is the only event; its text goes to the snackbar.
 */
public sealed interface Bolge51Event {
    public data class ShowMessage(val text: String) : Bolge51Event
}
