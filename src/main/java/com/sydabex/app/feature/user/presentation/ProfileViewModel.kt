/*
 * Drives the profile screen: onAction routes each intent, and load, save and logout run as
 * viewModelScope coroutines that replace ProfileUiState via copy. Screen state is a StateFlow,
 * while one-shot messages and the logout signal go through a Channel, so each value is received
 * once. Construction triggers the first load.
 */
package com.sydabex.app.feature.user.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.auth.data.AuthRepository
import com.sydabex.app.feature.user.data.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    /**
     * Default rendezvous capacity, so send suspends until a collector takes the event, and nothing
     * is replayed to later collectors.
     */
    private val _events = Channel<ProfileEvent>()
    val events: Flow<ProfileEvent> = _events.receiveAsFlow()

    init {
        // Fetching starts on construction; a later Load action refetches.
        onAction(ProfileAction.Load)
    }

    fun onAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.Load -> load()
            is ProfileAction.OnDisplayNameChange ->
                _uiState.value = _uiState.value.copy(displayName = action.value)
            is ProfileAction.SaveDisplayName -> save()
            is ProfileAction.Logout -> logout()
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Clears any earlier error so a retry does not show stale text.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // On failure the earlier email and name stay; only isLoading and errorMessage change,
            // with fixed fallback text when the exception has no message.
            runCatching { userRepository.getCurrentUser() }
                .onSuccess { user ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        email = user.email,
                        displayName = user.displayName,
                        avatarUrl = user.avatarUrl,
                    )
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = e.message ?: "Profil bilgileri yüklenemedi",
                    )
                }
        }
    }

    private fun save() {
        // Only the trimmed name is sent; whitespace-only input such as "  " returns early, with no
        // isSaving change and no event.
        val name = _uiState.value.displayName.trim()
        if (name.isEmpty()) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            runCatching { userRepository.updateDisplayName(name) }
                .onSuccess { user ->
                    _uiState.value = _uiState.value.copy(
                        isSaving = false,
                        displayName = user.displayName,
                    )
                    // The returned name has already replaced the edited one, so the field shows
                    // what was stored.
                    _events.send(ProfileEvent.ShowMessage("Profil güncellendi"))
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(isSaving = false)
                    _events.send(ProfileEvent.ShowMessage(e.message ?: "Profil güncellenemedi"))
                }
        }
    }

    private fun logout() {
        viewModelScope.launch {
            // LoggedOut is sent only if logout returns normally; a thrown exception ends the
            // coroutine before the send.
            authRepository.logout()
            _events.send(ProfileEvent.LoggedOut)
        }
    }
}
