/*
 * Loads the stored notification package into a state flow and saves new selections through
 * UserRepository. Load runs from init, so fetching starts when the view model is created. A
 * selection updates the state at once, then keeps the value the repository returns or restores the
 * previous one. Save results reach the screen as one-off messages over a channel, while load
 * failures stay in the state.
 */
package com.sydabex.app.feature.user.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.user.data.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NotificationPackageViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(NotificationPackageUiState())
    val uiState: StateFlow<NotificationPackageUiState> = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so each send suspends until a collector receives it, and
     * each message goes to only one collector.
     */
    private val _events = Channel<NotificationPackageEvent>()
    val events: Flow<NotificationPackageEvent> = _events.receiveAsFlow()

    init {
        onAction(NotificationPackageAction.Load)
    }

    fun onAction(action: NotificationPackageAction) {
        when (action) {
            is NotificationPackageAction.Load -> load()

            is NotificationPackageAction.Select -> select(action.value)
        }
    }

    private fun load() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                isLoading = true,
                errorMessage = null
            )

            // On failure the selection keeps its earlier value, which on the first load is the
            // KLASIK default.
            runCatching {
                userRepository.getNotificationPackage()
            }.onSuccess { selectedPackage ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    selectedPackage = selectedPackage
                )
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = error.message ?: "Bildirim paketi yüklenemedi"
                )
            }
        }
    }

    private fun select(value: String) {
        // Captured before launching so that a failed save can restore it. For example, with KLASIK
        // selected, choosing ROMANTIK shows ROMANTIK at once and falls back to KLASIK if the save
        // fails.
        val previousPackage = _uiState.value.selectedPackage

        if (value == previousPackage) {
            return
        }

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                selectedPackage = value,
                isSaving = true
            )

            // The key the repository returns replaces the optimistic one, so the shown package
            // follows what was actually saved.
            runCatching {
                userRepository.setNotificationPackage(value)
            }.onSuccess { selectedPackage ->
                _uiState.value = _uiState.value.copy(
                    selectedPackage = selectedPackage,
                    isSaving = false
                )

                _events.send(
                    NotificationPackageEvent.ShowMessage(
                        "Bildirim paketi güncellendi"
                    )
                )
            }.onFailure { error ->
                // Roll the optimistic selection back to the previous package
                _uiState.value = _uiState.value.copy(
                    selectedPackage = previousPackage,
                    isSaving = false
                )

                _events.send(
                    NotificationPackageEvent.ShowMessage(
                        error.message ?: "Bildirim paketi güncellenemedi"
                    )
                )
            }
        }
    }
}
