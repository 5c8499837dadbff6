/*
 * Backs the medications screen of one family group: it loads the group's medications from the
 * repository, keeps the add-dialog form fields, and creates or deletes entries. Every UI input
 * goes through onAction, which either edits the immutable state copy held in uiState or starts a
 * repository call in viewModelScope. Successful saves and deletes call load again, so the list is
 * refetched rather than patched locally. One-off failure messages for save and delete travel
 * through the events channel, while load failures are kept in the state as errorMessage.
 */
package com.sydabex.app.feature.health.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.health.data.CreateMedicationRequest
import com.sydabex.app.feature.health.data.HealthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class MedicationsViewModel @Inject constructor(
    private val healthRepository: HealthRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read from the navigation arguments; if the key is missing, checkNotNull throws
     * IllegalStateException and the ViewModel cannot be created.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(MedicationsUiState())
    val uiState: StateFlow<MedicationsUiState> = _uiState.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<MedicationsEvent>()
    val events: Flow<MedicationsEvent> = _events.receiveAsFlow()

    /**
     * The first fetch starts as soon as the ViewModel is constructed.
     */
    init {
        onAction(MedicationsAction.Load)
    }

    /**
     * OpenAddDialog blanks every form field, so text left after a dismiss does not reappear;
     * DismissAddDialog only hides the dialog.
     */
    fun onAction(action: MedicationsAction) {
        when (action) {
            is MedicationsAction.Load -> load()
            is MedicationsAction.OpenAddDialog -> _uiState.value =
                _uiState.value.copy(
                    isAddDialogOpen = true,
                    name = "",
                    frequency = "",
                    startDate = "",
                    endDate = "",
                    note = "",
                    remindAtMedicationTime = false,
                )
            is MedicationsAction.DismissAddDialog -> _uiState.value = _uiState.value.copy(isAddDialogOpen = false)
            is MedicationsAction.OnNameChange -> _uiState.value = _uiState.value.copy(name = action.value)
            is MedicationsAction.OnFrequencyChange -> _uiState.value = _uiState.value.copy(frequency = action.value)
            is MedicationsAction.OnStartDateChange -> _uiState.value = _uiState.value.copy(startDate = action.value)
            is MedicationsAction.OnEndDateChange -> _uiState.value = _uiState.value.copy(endDate = action.value)
            is MedicationsAction.OnNoteChange -> _uiState.value = _uiState.value.copy(note = action.value)
            is MedicationsAction.OnRemindAtMedicationTimeChange -> _uiState.value =
                _uiState.value.copy(remindAtMedicationTime = action.value)
            is MedicationsAction.Save -> save()
            is MedicationsAction.Delete -> delete(action.id)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // The old error is cleared before fetching; on failure the previous medications list
            // stays, because only isLoading and errorMessage change.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching { healthRepository.listMedications(familyGroupId) }
                .onSuccess { _uiState.value = _uiState.value.copy(isLoading = false, medications = it) }
                .onFailure {
                    _uiState.value =
                        _uiState.value.copy(isLoading = false, errorMessage = it.message ?: "İlaçlar yüklenemedi")
                }
        }
    }

    /**
     * The checks return silently without a message: a name of "  " trims to empty and nothing is
     * sent, and startDate is rejected when blank.
     */
    private fun save() {
        val snapshot = _uiState.value
        val name = snapshot.name.trim()
        val frequency = snapshot.frequency.trim()
        if (name.isEmpty()) return
        if (frequency.isEmpty()) return
        if (snapshot.startDate.isBlank()) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            runCatching {
                // A blank endDate or note is sent as null, and the reminder uses the trimmed start
                // date together with the reminder toggle.
                healthRepository.createMedication(
                    familyGroupId,
                    CreateMedicationRequest(
                        name = name,
                        frequency = frequency,
                        startDate = snapshot.startDate.trim(),
                        endDate = snapshot.endDate.trim().takeIf { it.isNotBlank() },
                        note = snapshot.note.trim().takeIf { it.isNotBlank() },
                        reminder = buildDailyMedicationReminderRequest(
                            enabled = snapshot.remindAtMedicationTime,
                            startDateTime = snapshot.startDate.trim(),
                        ),
                    ),
                )
            }
                .onSuccess {
                    // The dialog closes before the reload, which runs as its own coroutine.
                    _uiState.value = _uiState.value.copy(isSaving = false, isAddDialogOpen = false)
                    load()
                }
                .onFailure {
                    // The dialog stays open with the entered fields intact, and the message goes
                    // out as an event so it does not replace the list's errorMessage.
                    _uiState.value = _uiState.value.copy(isSaving = false)
                    _events.send(MedicationsEvent.ShowMessage(it.message ?: "İlaç eklenemedi"))
                }
        }
    }

    /**
     * Deletion does not set isLoading; only the reload that follows on success does.
     */
    private fun delete(id: String) {
        viewModelScope.launch {
            runCatching { healthRepository.deleteMedication(id) }
                .onSuccess { load() }
                .onFailure { _events.send(MedicationsEvent.ShowMessage(it.message ?: "İlaç silinemedi")) }
        }
    }
}
