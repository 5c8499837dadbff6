/*
 * Loads the lab tests of one family group, holds the add-dialog form, and creates or deletes tests
 * through the repository. Every UI input goes through onAction, which either edits uiState
 * directly or launches load, save or delete in viewModelScope. A successful save or delete calls
 * load again to refresh the list. A load failure is kept in uiState.errorMessage, while save and
 * delete failures are sent once through the events channel.
 */
package com.sydabex.app.feature.health.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.health.data.CreateLabTestRequest
import com.sydabex.app.feature.health.data.HealthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LabTestsViewModel @Inject constructor(
    private val healthRepository: HealthRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * checkNotNull throws if the saved state has no "familyGroupId", so the ViewModel cannot be
     * built without it.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(LabTestsUiState())
    val uiState: StateFlow<LabTestsUiState> = _uiState.asStateFlow()

    /**
     * With receiveAsFlow, each event goes to only one collector. Events are not replayed to later
     * collectors.
     */
    private val _events = Channel<LabTestsEvent>()
    val events: Flow<LabTestsEvent> = _events.receiveAsFlow()

    init {
        // The list is fetched once when the ViewModel is created, before the UI sends any action.
        onAction(LabTestsAction.Load)
    }

    fun onAction(action: LabTestsAction) {
        when (action) {
            LabTestsAction.Load -> load()
            LabTestsAction.OpenAddDialog -> {
                // Opening the dialog clears every form field and sets reminderOffset back to
                // "NONE", so input from an earlier dialog does not carry over.
                _uiState.value = _uiState.value.copy(
                    isAddDialogOpen = true,
                    name = "",
                    testDate = "",
                    hospital = "",
                    note = "",
                    reminderOffset = "NONE"
                )
            }
            // Dismissing keeps the typed values in state. They are cleared only by the next
            // OpenAddDialog.
            LabTestsAction.DismissAddDialog -> _uiState.value = _uiState.value.copy(isAddDialogOpen = false)
            is LabTestsAction.OnNameChange -> _uiState.value = _uiState.value.copy(name = action.value)
            is LabTestsAction.OnTestDateChange -> _uiState.value = _uiState.value.copy(testDate = action.value)
            is LabTestsAction.OnHospitalChange -> _uiState.value = _uiState.value.copy(hospital = action.value)
            is LabTestsAction.OnNoteChange -> _uiState.value = _uiState.value.copy(note = action.value)
            is LabTestsAction.OnReminderOffsetChange -> _uiState.value = _uiState.value.copy(reminderOffset = action.value)
            LabTestsAction.Save -> save()
            is LabTestsAction.Delete -> delete(action.id)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Any earlier error is cleared before each fetch, so a retry that succeeds leaves no
            // stale message.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching { healthRepository.listLabTests(familyGroupId) }
                .onSuccess { tests ->
                    _uiState.value = _uiState.value.copy(isLoading = false, labTests = tests)
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "Tahliller yüklenemedi"
                    )
                }
        }
    }

    private fun save() {
        val current = _uiState.value
        val name = current.name.trim()
        // Validation returns silently, with no event and no isSaving change. For example, a name
        // of "  " trims to "" and the request is never sent.
        if (name.isEmpty() || current.testDate.isBlank()) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            runCatching {
                healthRepository.createLabTest(
                    familyGroupId,
                    CreateLabTestRequest(
                        name = name,
                        testDate = current.testDate.trim(),
                        hospital = current.hospital.trim().ifBlank { null },
                        note = current.note.trim().ifBlank { null },
                        reminder = buildHealthReminderRequest(current.reminderOffset, current.testDate.trim())
                    )
                )
            }.onSuccess {
                // The dialog closes before load runs, so the refreshed list shows after the dialog
                // is gone.
                _uiState.value = _uiState.value.copy(isAddDialogOpen = false, isSaving = false)
                load()
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(isSaving = false)
                _events.send(LabTestsEvent.ShowMessage(error.message ?: "Tahlil eklenemedi"))
            }
        }
    }

    private fun delete(id: String) {
        viewModelScope.launch {
            // Deleting has no loading or saving flag in uiState. The list changes only when the
            // following load finishes.
            runCatching { healthRepository.deleteLabTest(id) }
                .onSuccess { load() }
                .onFailure { error -> _events.send(LabTestsEvent.ShowMessage(error.message ?: "Tahlil silinemedi")) }
        }
    }
}
