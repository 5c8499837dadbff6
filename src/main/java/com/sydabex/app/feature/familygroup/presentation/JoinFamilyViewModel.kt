/*
 * Drives the join-by-code screen. Text edits replace the stored code, and a Join action sends the
 * trimmed code to the repository. On success the state records that a request was sent and keeps
 * the returned group name. On failure it stores the exception message, or a fallback message when
 * there is none.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class JoinFamilyViewModel @Inject constructor(
    private val familyGroupRepository: FamilyGroupRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(JoinFamilyUiState())
    val uiState: StateFlow<JoinFamilyUiState> = _uiState.asStateFlow()

    fun onAction(action: JoinFamilyAction) {
        when (action) {
            is JoinFamilyAction.OnJoinCodeChange -> {
                // Any edit clears the previous error, so a failure message disappears once the
                // user changes the code.
                _uiState.value = _uiState.value.copy(
                    joinCode = action.value,
                    errorMessage = null
                )
            }
            JoinFamilyAction.Join -> join()
        }
    }

    private fun join() {
        // Only the trimmed copy is sent; the stored text keeps its spaces. For example, " AB12 "
        // is sent as "AB12".
        val code = _uiState.value.joinCode.trim()
        // A blank or whitespace-only code returns before launching, so isJoining never turns on
        // and no request is made.
        if (code.isEmpty()) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isJoining = true, errorMessage = null)

            val result = runCatching {
                familyGroupRepository.joinByCode(code)
            }

            result.onSuccess { dto ->
                _uiState.value = _uiState.value.copy(
                    isJoining = false,
                    requestSent = true,
                    requestedFamilyGroupName = dto.familyGroupName
                )
            }.onFailure { throwable ->
                _uiState.value = _uiState.value.copy(
                    isJoining = false,
                    errorMessage = throwable.message ?: "Katılım talebi gönderilemedi"
                )
            }
        }
    }
}
