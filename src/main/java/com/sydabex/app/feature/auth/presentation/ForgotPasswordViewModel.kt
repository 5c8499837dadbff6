/*
 * Holds the reset form in one StateFlow; onEmailChange copies in the new address. submit()
 * snapshots the state and returns on a blank address. Otherwise, in viewModelScope, it sets
 * loading, clears both messages and calls forgotPassword. The returned string becomes
 * noticeMessage on success; a failure sets errorMessage, using the exception message or fixed
 * fallback text. The outcome stays in state, and no one-shot event is sent.
 */
package com.sydabex.app.feature.auth.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.auth.data.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Parola sıfırlama ekranı için ViewModel. Sunucunun döndürdüğü mesaj bildirim olarak gösterilir.
 */
class ForgotPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ForgotPasswordUiState())
    val uiState: StateFlow<ForgotPasswordUiState> = _uiState.asStateFlow()

    fun onEmailChange(value: String) {
        _uiState.value = _uiState.value.copy(email = value)
    }

    fun submit() {
        val state = _uiState.value
        // A blank e-mail is ignored silently, with no error set.
        if (state.email.isBlank()) {
            return
        }

        viewModelScope.launch {
            // Starts from the snapshot rather than the current value, and clears both old messages
            // so the finished request decides which single message shows.
            _uiState.value = state.copy(isLoading = true, noticeMessage = null, errorMessage = null)
            runCatching { authRepository.forgotPassword(email = state.email) }.fold(
                onSuccess = { message ->
                    _uiState.value = _uiState.value.copy(isLoading = false, noticeMessage = message)
                },
                onFailure = { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "Sıfırlama bağlantısı gönderilemedi",
                    )
                },
            )
        }
    }
}

/** Parola sıfırlama ekranının durumu. */
data class ForgotPasswordUiState(
    val email: String = "",
    val isLoading: Boolean = false,
    val noticeMessage: String? = null,
    val errorMessage: String? = null,
)
