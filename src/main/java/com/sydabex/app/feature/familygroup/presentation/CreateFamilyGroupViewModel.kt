/*
 * Holds the create-group form state and turns user actions into repository calls. Name edits copy
 * the new text into the state flow. A create action trims the name, marks the state busy and calls
 * the repository in the view-model scope. It then either sends a one-shot Created event carrying
 * the new group's id or stores an error message in the state.
 */
package com.sydabex.app.feature.familygroup.presentation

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

/** Yeni Aile Grubu oluşturma ViewModel'i. */
class CreateFamilyGroupViewModel @Inject constructor(
    private val familyGroupRepository: FamilyGroupRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CreateFamilyGroupUiState())
    val uiState: StateFlow<CreateFamilyGroupUiState> = _uiState.asStateFlow()

    /**
     * With the default capacity this channel has no buffer, so each event reaches one collector
     * once, and send suspends until a collector takes it.
     */
    private val _events = Channel<CreateFamilyGroupEvent>()
    val events: Flow<CreateFamilyGroupEvent> = _events.receiveAsFlow()

    fun onAction(action: CreateFamilyGroupAction) {
        when (action) {
            is CreateFamilyGroupAction.OnNameChange -> _uiState.value = _uiState.value.copy(name = action.value)
            is CreateFamilyGroupAction.Create -> create()
        }
    }

    private fun create() {
        val name = _uiState.value.name.trim()
        // A blank or whitespace-only name returns without launching anything, so the state stays
        // unchanged.
        if (name.isEmpty()) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isCreating = true, errorMessage = null)
            runCatching { familyGroupRepository.createFamilyGroup(name) }
                .onSuccess { familyGroup ->
                    _uiState.value = _uiState.value.copy(isCreating = false)
                    _events.send(CreateFamilyGroupEvent.Created(familyGroup.id))
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(isCreating = false, errorMessage = e.message ?: "Aile Grubu oluşturulamadı")
                }
        }
    }
}
