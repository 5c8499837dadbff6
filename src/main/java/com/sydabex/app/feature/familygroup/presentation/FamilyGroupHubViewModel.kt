/*
 * Loads the user's family groups into a state flow and turns group selections into one-shot
 * navigation events sent through a channel. Loading starts at construction and can be repeated
 * through the LoadGroups action.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class FamilyGroupHubViewModel @Inject constructor(
    private val familyGroupRepository: FamilyGroupRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(FamilyGroupHubUiState())
    val uiState: StateFlow<FamilyGroupHubUiState> = _uiState.asStateFlow()
    /**
     * A rendezvous channel: send suspends until the screen collects, so each event reaches one
     * collector once instead of being replayed like state.
     */
    private val _events = Channel<FamilyGroupHubEvent>()
    val events: Flow<FamilyGroupHubEvent> = _events.receiveAsFlow()

    init { onAction(FamilyGroupHubAction.LoadGroups) }

    fun onAction(action: FamilyGroupHubAction) {
        when (action) {
            FamilyGroupHubAction.LoadGroups -> loadGroups()
            is FamilyGroupHubAction.SelectGroup -> viewModelScope.launch {
                _events.send(FamilyGroupHubEvent.NavigateToDashboard(action.familyGroupId))
            }
        }
    }

    private fun loadGroups() {
        viewModelScope.launch {
            // Clears any earlier error, so a repeated load shows the loading state instead of the
            // old message.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching { familyGroupRepository.listMyFamilyGroups() }
                .onSuccess { groups -> _uiState.value = _uiState.value.copy(isLoading = false, groups = groups) }
                .onFailure { error -> _uiState.value = _uiState.value.copy(isLoading = false, errorMessage = error.message ?: "Aile Grupları yüklenemedi") }
        }
    }
}
