/*
 * Keeps the login form in one StateFlow of AuthUiState, which the two change handlers overwrite
 * with a copy on each keystroke. login() takes a snapshot and returns early on blank fields.
 * Otherwise it marks loading in viewModelScope and calls the repository. It then either clears
 * loading and sends one Unit on a channel, or records the failure text. The screen observes the
 * state flow for rendering and the channel flow for the single navigation step after success.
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
 * Giriş ekranı için ViewModel. Başarılı girişte jetonları depo kaydeder ve [loginSuccess] bir kez
 * yayılır.
 */
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _uiState.asStateFlow()

    /**
     * Default channel capacity is rendezvous, so send suspends until a collector takes the value.
     * receiveAsFlow hands each Unit to only one collector, so a success is never replayed.
     */
    private val _loginSuccess = Channel<Unit>()
    val loginSuccess: Flow<Unit> = _loginSuccess.receiveAsFlow()

    fun onEmailChange(value: String) {
        _uiState.value = _uiState.value.copy(email = value)
    }

    fun onPasswordChange(value: String) {
        _uiState.value = _uiState.value.copy(password = value)
    }

    fun login() {
        val state = _uiState.value
        // A blank e-mail or password is ignored silently, with no error set.
        if (state.email.isBlank() || state.password.isBlank()) {
            return
        }

        viewModelScope.launch {
            _uiState.value = state.copy(isLoading = true, errorMessage = null)
            runCatching { authRepository.login(email = state.email, password = state.password) }.fold(
                onSuccess = {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                    _loginSuccess.send(Unit)
                },
                onFailure = { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "Giriş yapılamadı",
                    )
                },
            )
        }
    }
}

/** Giriş ekranının durumu. */
data class AuthUiState(
    val email: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)
