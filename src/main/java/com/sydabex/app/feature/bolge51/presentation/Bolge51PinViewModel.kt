/*
 * Drives a PIN screen for one family group: it loads the group's status from the repository to
 * pick a mode, keeps the typed PIN in uiState, and on submit either sets up and enables a PIN or
 * checks it. The screen reads state from uiState. A successful check sends a one-shot Verified
 * event carrying the session token through a channel. Load runs at construction. Submit does
 * nothing unless the mode is SETUP or VERIFY.
 */
package com.sydabex.app.feature.bolge51.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.bolge51.data.Bolge51Repository
import com.sydabex.app.feature.bolge51.data.Bolge51StatusDto
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class Bolge51PinViewModel @Inject constructor(
    private val bolge51Repository: Bolge51Repository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws at construction if the "familyGroupId" argument is absent from the saved
     * state.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(Bolge51PinUiState())
    val uiState: StateFlow<Bolge51PinUiState> = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the event; through
     * receiveAsFlow each event reaches one collector once.
     */
    private val _events = Channel<Bolge51PinEvent>()
    val events: Flow<Bolge51PinEvent> = _events.receiveAsFlow()

    init { onAction(Bolge51PinAction.Load) }

    fun onAction(action: Bolge51PinAction) {
        when (action) {
            is Bolge51PinAction.Load -> load()
            is Bolge51PinAction.OnPinChange -> _uiState.value = _uiState.value.copy(pin = action.value, errorMessage = null)
            is Bolge51PinAction.Submit -> submit()
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Any exception from getStatus maps to UNAVAILABLE; the typed PIN is kept.
            _uiState.value = _uiState.value.copy(mode = Bolge51PinMode.LOADING, errorMessage = null)
            runCatching { bolge51Repository.getStatus(familyGroupId) }
                .onSuccess { status -> _uiState.value = _uiState.value.copy(mode = modeFor(status)) }
                .onFailure { _uiState.value = _uiState.value.copy(mode = Bolge51PinMode.UNAVAILABLE) }
        }
    }

    private fun submit() {
        // Submit in any other mode is ignored.
        when (_uiState.value.mode) {
            Bolge51PinMode.SETUP -> setup()
            Bolge51PinMode.VERIFY -> verify()
            else -> Unit
        }
    }

    private fun setup() {
        val pin = _uiState.value.pin.trim()
        // A whitespace-only entry such as "  " trims to empty and returns without a request or
        // error.
        if (pin.isEmpty()) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSubmitting = true, errorMessage = null)
            // The three calls run in order, and the first failure skips the rest; if enable
            // throws, the PIN is already set but never verified. The block's result is verifyPin's
            // grant.
            runCatching {
                bolge51Repository.setPin(familyGroupId, pin)
                bolge51Repository.enable(familyGroupId)
                bolge51Repository.verifyPin(familyGroupId, pin)
            }
                .onSuccess { grant ->
                    _uiState.value = _uiState.value.copy(isSubmitting = false)
                    // isSubmitting is cleared before send, which may suspend until the event is
                    // collected.
                    _events.send(Bolge51PinEvent.Verified(grant.sessionToken))
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        isSubmitting = false,
                        errorMessage = error.message ?: "Bölge51 kurulumu tamamlanamadı",
                    )
                }
        }
    }

    private fun verify() {
        val pin = _uiState.value.pin.trim()
        if (pin.isEmpty()) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSubmitting = true, errorMessage = null)
            runCatching { bolge51Repository.verifyPin(familyGroupId, pin) }
                .onSuccess { grant ->
                    _uiState.value = _uiState.value.copy(isSubmitting = false)
                    _events.send(Bolge51PinEvent.Verified(grant.sessionToken))
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        isSubmitting = false,
                        errorMessage = error.message ?: "PIN doğrulanamadı",
                    )
                }
        }
    }

    /**
     * Enabled with a configured PIN gives VERIFY even for an owner; enabled=true,
     * pinConfigured=false, isOwner=true gives SETUP, and the same with isOwner=false gives
     * WAITING_FOR_PIN.
     */
    private fun modeFor(status: Bolge51StatusDto): Bolge51PinMode = when {
        status.enabled && status.pinConfigured -> Bolge51PinMode.VERIFY
        status.isOwner -> Bolge51PinMode.SETUP
        else -> Bolge51PinMode.WAITING_FOR_PIN
    }
}
