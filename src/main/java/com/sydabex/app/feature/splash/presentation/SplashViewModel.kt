/*
 * Maps the repository's authentication flow to a splash navigation target held in a StateFlow.
 */
package com.sydabex.app.feature.splash.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.auth.data.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SplashViewModel @Inject constructor(
    authRepository: AuthRepository,
) : ViewModel() {

    /**
     * Collection starts eagerly when the view model is created, and the value stays Loading until
     * isAuthenticated first emits; after that, true yields Authenticated and false yields
     * Unauthenticated.
     */
    val destination: StateFlow<SplashDestination> = authRepository.isAuthenticated
        .map { authenticated ->
            if (authenticated) SplashDestination.Authenticated
            else SplashDestination.Unauthenticated
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SplashDestination.Loading)
}
