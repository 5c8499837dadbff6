/*
 * One-time signals from the total-amount view model; Saved follows a successful save.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface TotalAmountEvent {
    data object Saved : TotalAmountEvent
}
