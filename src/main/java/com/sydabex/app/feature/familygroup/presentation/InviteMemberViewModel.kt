/*
 * Loads one family group when the view model is created and exposes its join code and an invite
 * link built from that code as observable state. The group id comes from saved state. The load
 * step sets the loading flag and calls the repository. It then either fills in the code and link,
 * or records an error message and clears the loading flag.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InviteMemberViewModel @Inject constructor(
    private val familyGroupRepository: FamilyGroupRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the "familyGroupId" key is
     * missing, so every later load has an id to use.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(InviteMemberUiState())
    val uiState: StateFlow<InviteMemberUiState> = _uiState.asStateFlow()

    init {
        onAction(InviteMemberAction.Load)
    }

    fun onAction(action: InviteMemberAction) {
        when (action) {
            InviteMemberAction.Load -> load()
        }
    }

    private fun load() {
        viewModelScope.launch {
            // onAction is public, so Load can run again; resetting errorMessage here stops an
            // earlier failure from showing while the new request runs.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

            val result = runCatching {
                familyGroupRepository.getFamilyGroup(familyGroupId)
            }

            // If dto.joinCode is null, joinCode stays null but inviteLink becomes an empty string
            // through orEmpty, so the link is never null.
            result.onSuccess { dto ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    joinCode = dto.joinCode,
                    inviteLink = dto.joinCode?.let {
                        "https://join.example/join?code=$it"
                    }.orEmpty()
                )
            }.onFailure { throwable ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = throwable.message ?: "Davet bilgileri yüklenemedi"
                )
            }
        }
    }
}
