/*
 * Drives a vaccinations screen for one family group, keeping the list, add-dialog fields and
 * loading flags in one state flow and sending one-off messages through a channel. The UI sends
 * every user intent to onAction, which either edits state directly or starts a repository call in
 * viewModelScope. Load runs on construction and again after each successful create or delete, so
 * the list is always refetched rather than patched locally. Load failures go into the state's
 * errorMessage, while save and delete failures are sent as ShowMessage events.
 */
package com.sydabex.app.feature.health.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.health.data.CreateVaccinationRequest
import com.sydabex.app.feature.health.data.HealthRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class VaccinationsViewModel @Inject constructor(
    private val healthRepository: HealthRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction; checkNotNull throws IllegalStateException if the navigation
     * argument is absent, so the view model cannot be created without it.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(VaccinationsUiState())
    val uiState: StateFlow<VaccinationsUiState> = _uiState.asStateFlow()

    /**
     * A default Channel suspends send until a collector receives, and receiveAsFlow hands each
     * event to just one collector, so a message is shown once rather than replayed.
     */
    private val _events = Channel<VaccinationsEvent>()
    val events: Flow<VaccinationsEvent> = _events.receiveAsFlow()

    /**
     * Triggers the first fetch as soon as the view model is created.
     */
    init { onAction(VaccinationsAction.Load) }

    fun onAction(action: VaccinationsAction) {
        // OpenAddDialog blanks all three form fields, so a reopened dialog never shows earlier
        // input; DismissAddDialog leaves them as typed.
        when (action) {
            is VaccinationsAction.Load -> load()
            is VaccinationsAction.OpenAddDialog ->
                _uiState.value = _uiState.value.copy(isAddDialogOpen = true, name = "", vaccinationDate = "", note = "")
            is VaccinationsAction.DismissAddDialog ->
                _uiState.value = _uiState.value.copy(isAddDialogOpen = false)
            is VaccinationsAction.OnNameChange ->
                _uiState.value = _uiState.value.copy(name = action.value)
            is VaccinationsAction.OnVaccinationDateChange ->
                _uiState.value = _uiState.value.copy(vaccinationDate = action.value)
            is VaccinationsAction.OnNoteChange ->
                _uiState.value = _uiState.value.copy(note = action.value)
            is VaccinationsAction.Save -> save()
            is VaccinationsAction.Delete -> delete(action.id)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Clearing errorMessage here lets a retry hide the previous failure text while the new
            // request runs.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // On failure the previous vaccinations list stays in state; only the flags and the
            // message change, with a fixed fallback text when the exception has no message.
            runCatching { healthRepository.listVaccinations(familyGroupId) }
                .onSuccess { list ->
                    _uiState.value = _uiState.value.copy(isLoading = false, vaccinations = list)
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(isLoading = false, errorMessage = e.message ?: "Aşılar yüklenemedi")
                }
        }
    }

    private fun save() {
        // The request is built from this snapshot, so edits made after Save is pressed are not
        // sent.
        val s = _uiState.value
        // Returns silently with no state change; for example a name of "   " trims to empty and
        // nothing is saved.
        if (s.name.trim().isEmpty() || s.vaccinationDate.isBlank()) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            runCatching {
                // A note that is blank after trimming is sent as null instead of an empty string.
                healthRepository.createVaccination(familyGroupId, CreateVaccinationRequest(
                    name = s.name.trim(),
                    vaccinationDate = s.vaccinationDate.trim(),
                    note = s.note.trim().ifBlank { null }
                ))
            }.onSuccess {
                _uiState.value = _uiState.value.copy(isSaving = false, isAddDialogOpen = false)
                // Starts a separate coroutine, so the dialog closes before the refreshed list
                // arrives.
                load()
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(isSaving = false)
                // Reported as an event rather than errorMessage, so the list and the open dialog
                // stay on screen.
                _events.send(VaccinationsEvent.ShowMessage(e.message ?: "Aşı kaydı eklenemedi"))
            }
        }
    }

    /**
     * No loading or saving flag is set here; the list changes only after the follow-up load.
     */
    private fun delete(id: String) {
        viewModelScope.launch {
            runCatching { healthRepository.deleteVaccination(id) }
                .onSuccess { load() }
                .onFailure { e ->
                    _events.send(VaccinationsEvent.ShowMessage(e.message ?: "Aşı kaydı silinemedi"))
                }
        }
    }
}
