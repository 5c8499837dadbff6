/*
 * Closed set of three singleton states, so a when over them needs no else branch.
 */
package com.sydabex.app.feature.splash.presentation

sealed interface SplashDestination {
    data object Loading : SplashDestination
    data object Unauthenticated : SplashDestination
    data object Authenticated : SplashDestination
}
