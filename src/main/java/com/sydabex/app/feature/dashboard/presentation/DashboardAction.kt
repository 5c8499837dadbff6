/*
 * Intents passed to DashboardViewModel.onAction; Load is the only case.
 */
package com.sydabex.app.feature.dashboard.presentation

sealed interface DashboardAction {
    data object Load : DashboardAction
}
