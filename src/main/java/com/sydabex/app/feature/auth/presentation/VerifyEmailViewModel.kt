/*
 * Backs an email verification screen: the UI sends VerifyEmailAction values to onAction, which
 * either edits the email or token in one VerifyEmailUiState flow or starts a repository call.
 * Verify and resend each launch a coroutine that sets a busy flag, clears old messages, calls
 * AuthRepository and then writes either a result message or the error text back into the state.
 * Only a successful verification produces a one-off Verified event, and it goes through a channel
 * rather than the state.
 */
package com.sydabex.app.feature.auth.presentation

import androidx.lifecycle.SavedStateHandle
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
 * E-posta doğrulama ekranı için ViewModel.
 *
 * Kullanıcının girdiği doğrulama kodunu doğrular ve kodun tekrar gönderilmesini yönetir.
 * Doğrulama başarılı olunca [VerifyEmailEvent.Verified] olayını yayar.
 */
class VerifyEmailViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The email starts from the "email" entry of SavedStateHandle; when that entry is absent it is
     * the empty string, so resending stays a no-op until the user types an address.
     */
    private val _uiState = MutableStateFlow(
        VerifyEmailUiState(email = savedStateHandle.get<String>("email").orEmpty())
    )
    val uiState: StateFlow<VerifyEmailUiState> = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so send in verify suspends until the screen collects;
     * receiveAsFlow hands each event to one collector only, so Verified is not replayed the way
     * state is.
     */
    private val _events = Channel<VerifyEmailEvent>()
    val events: Flow<VerifyEmailEvent> = _events.receiveAsFlow()

    /** Ekrandaki etkileşimleri işler. */
    fun onAction(action: VerifyEmailAction) {
        when (action) {
            is VerifyEmailAction.OnEmailChange -> _uiState.value = _uiState.value.copy(
                email = action.value,
            )
            is VerifyEmailAction.OnTokenChange -> _uiState.value = _uiState.value.copy(
                token = action.value,
            )
            VerifyEmailAction.Verify -> verify()
            VerifyEmailAction.ResendCode -> resendCode()
        }
    }

    private fun verify() {
        val state = _uiState.value
        // A blank token (empty or only whitespace) returns without launching, so no busy flag and
        // no error message appear.
        if (state.token.isBlank()) {
            return
        }

        viewModelScope.launch {
            // Builds from the snapshot taken before launch, and the request uses that snapshot's
            // token; the result branches copy the current value instead, so edits made while
            // waiting are kept.
            _uiState.value = state.copy(isVerifying = true, errorMessage = null, infoMessage = null)
            runCatching { authRepository.verifyEmail(token = state.token) }.fold(
                onSuccess = {
                    _uiState.value = _uiState.value.copy(isVerifying = false)
                    _events.send(VerifyEmailEvent.Verified)
                },
                onFailure = { error ->
                    _uiState.value = _uiState.value.copy(
                        isVerifying = false,
                        errorMessage = error.message ?: "Doğrulama başarısız oldu",
                    )
                },
            )
        }
    }

    private fun resendCode() {
        val state = _uiState.value
        if (state.email.isBlank()) {
            return
        }

        viewModelScope.launch {
            // Clearing errorMessage and infoMessage keeps a message from an earlier attempt from
            // showing beside this one.
            _uiState.value = state.copy(isResending = true, errorMessage = null, infoMessage = null)
            // On success the string returned by resendVerification becomes infoMessage, shown in
            // place of any error.
            runCatching { authRepository.resendVerification(email = state.email) }.fold(
                onSuccess = { message ->
                    _uiState.value = _uiState.value.copy(
                        isResending = false,
                        infoMessage = message,
                    )
                },
                onFailure = { error ->
                    _uiState.value = _uiState.value.copy(
                        isResending = false,
                        errorMessage = error.message ?: "Kod tekrar gönderilemedi",
                    )
                },
            )
        }
    }
}

/** E-posta doğrulama ekranının durumu. */
data class VerifyEmailUiState(
    val email: String = "",
    val token: String = "",
    val isVerifying: Boolean = false,
    val isResending: Boolean = false,
    val errorMessage: String? = null,
    val infoMessage: String? = null,
)

/** Kullanıcı etkileşimleri. */
sealed interface VerifyEmailAction {
    data class OnEmailChange(val value: String) : VerifyEmailAction
    data class OnTokenChange(val value: String) : VerifyEmailAction
    data object Verify : VerifyEmailAction
    data object ResendCode : VerifyEmailAction
}

/** Tek seferlik olaylar. */
sealed interface VerifyEmailEvent {
    data object Verified : VerifyEmailEvent
}
