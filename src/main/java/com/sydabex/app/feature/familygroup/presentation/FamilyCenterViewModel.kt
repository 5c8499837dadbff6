/*
 * Holds the state for one family group's screen and turns user actions into state changes and
 * repository calls. The group id comes from saved navigation arguments, and construction starts a
 * load that fetches all of the user's groups and keeps the name of the matching one. Invite
 * actions edit dialog and email fields in a single state flow. Sending posts the trimmed email and
 * reports the result once through a channel, apart from the persistent state.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FamilyCenterViewModel @Inject constructor(
    private val familyGroupRepository: FamilyGroupRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Construction throws IllegalStateException if "familyGroupId" is absent, so the screen must
     * be opened with that argument.
     */
    val familyGroupId: String =
        checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(FamilyCenterUiState())
    val uiState: StateFlow<FamilyCenterUiState> = _uiState.asStateFlow()

    /**
     * A channel rather than state, so each message reaches only one collector once and is not
     * replayed after rotation.
     */
    private val _events = Channel<FamilyCenterEvent>()
    val events: Flow<FamilyCenterEvent> = _events.receiveAsFlow()

    /**
     * This runs after the property initializers above, so the load already sees familyGroupId and
     * _uiState.
     */
    init {
        onAction(FamilyCenterAction.Load)
    }

    fun onAction(action: FamilyCenterAction) {
        when (action) {
            is FamilyCenterAction.Load -> loadFamilyGroup()
            is FamilyCenterAction.OpenInviteDialog ->
                _uiState.value = _uiState.value.copy(showInviteDialog = true)
            is FamilyCenterAction.DismissInviteDialog ->
                _uiState.value = _uiState.value.copy(showInviteDialog = false, inviteEmail = "")
            is FamilyCenterAction.OnInviteEmailChange ->
                _uiState.value = _uiState.value.copy(inviteEmail = action.value)
            is FamilyCenterAction.SendInvite -> sendInvite()
        }
    }

    private fun loadFamilyGroup() {
        viewModelScope.launch {
            // Clearing errorMessage stops a reload from still showing the previous failure.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching { familyGroupRepository.listMyFamilyGroups() }
                .onSuccess { groups ->
                    val current = groups.firstOrNull { it.id == familyGroupId }
                    // If no group has a matching id, the name becomes null and no error is set.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        familyGroupName = current?.name
                    )
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = e.message ?: "Aile Grubu bilgisi yüklenemedi"
                    )
                }
        }
    }

    private fun sendInvite() {
        val email = _uiState.value.inviteEmail.trim()
        if (email.isEmpty()) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSendingInvite = true)
            runCatching { familyGroupRepository.inviteMember(familyGroupId, email) }
                .onSuccess {
                    _uiState.value = _uiState.value.copy(
                        showInviteDialog = false,
                        inviteEmail = "",
                        isSendingInvite = false
                    )
                    // Uses the email captured before launch, since the field was just cleared.
                    _events.send(FamilyCenterEvent.ShowMessage("Davet gönderildi: $email"))
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(isSendingInvite = false)
                    _events.send(
                        FamilyCenterEvent.ShowMessage(e.message ?: "Davet gönderilemedi")
                    )
                }
        }
    }
}
