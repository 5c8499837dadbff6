/*
 * Keeps the registration form in one StateFlow and takes every user input through onAction, which
 * either copies field changes into state or starts register(). register() snapshots the form and
 * returns early when any of the three fields is blank. Otherwise, in viewModelScope, it sets
 * loading and calls the repository. It then either clears loading and sends RegisterSuccess on a
 * rendezvous channel, or stores the failure text. The e-mail in that event comes from the
 * snapshot, so it is the address sent to the repository even if the field changed meanwhile.
 */
package com.sydabex.app.feature.auth.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.auth.data.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Kayıt ekranı için ViewModel. Hesap açılınca [RegisterEvent.RegisterSuccess] olayını, doğrulama
 * ekranına taşınacak e-posta ile yayar.
 */
class RegisterViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(RegisterUiState())
    val uiState: StateFlow<RegisterUiState> = _uiState.asStateFlow()

    private val _events = Channel<RegisterEvent>()
    val events: Flow<RegisterEvent> = _events.receiveAsFlow()

    fun onAction(action: RegisterAction) {
        // A when over a sealed interface must be exhaustive, so any new RegisterAction subtype
        // needs a branch here.
        when (action) {
            is RegisterAction.OnDisplayNameChange -> _uiState.value = _uiState.value.copy(
                displayName = action.value,
            )
            is RegisterAction.OnEmailChange -> _uiState.value = _uiState.value.copy(
                email = action.value,
            )
            is RegisterAction.OnPasswordChange -> _uiState.value = _uiState.value.copy(
                password = action.value,
            )
            RegisterAction.Register -> register()
        }
    }

    private fun register() {
        val state = _uiState.value
        // A blank field is ignored silently, with no error set.
        if (state.displayName.isBlank() || state.email.isBlank() || state.password.isBlank()) {
            return
        }

        viewModelScope.launch {
            // Clears any old error as the attempt starts. The success branch leaves errorMessage
            // null, and the failure branch replaces it.
            _uiState.value = state.copy(isLoading = true, errorMessage = null)
            runCatching {
                authRepository.register(
                    email = state.email,
                    password = state.password,
                    displayName = state.displayName,
                )
            }.fold(
                onSuccess = {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                    _events.send(RegisterEvent.RegisterSuccess(state.email))
                },
                onFailure = { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "Kayıt başarısız oldu",
                    )
                },
            )
        }
    }
}

/** Kayıt ekranının durumu. */
data class RegisterUiState(
    val displayName: String = "",
    val email: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)

/** Kullanıcı etkileşimleri. */
sealed interface RegisterAction {
    /**
     * Field actions carry the new text. Register is a data object with no payload, matched by
     * equality in onAction.
     */
    data class OnDisplayNameChange(val value: String) : RegisterAction
    data class OnEmailChange(val value: String) : RegisterAction
    data class OnPasswordChange(val value: String) : RegisterAction
    data object Register : RegisterAction
}

/** Tek seferlik olaylar. */
sealed interface RegisterEvent {
    /**
     * The only event type; its email is the one the registration was made with.
     */
    data class RegisterSuccess(val email: String) : RegisterEvent
}
