/*
 * Holds the imaging-records screen state for one family group and turns screen actions into
 * repository calls. onAction either edits form fields in the single ImagingUiState flow or starts
 * load, save or delete in viewModelScope. A successful save or delete reloads the list through
 * load. Save and delete failures are sent once as ShowMessage events, while load failures go into
 * errorMessage. The list loads once on creation.
 */
package com.sydabex.app.feature.health.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.health.data.CreateImagingRecordRequest
import com.sydabex.app.feature.health.data.HealthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ImagingViewModel @Inject constructor(
    private val healthRepository: HealthRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the "familyGroupId"
     * argument is missing.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(ImagingUiState())
    val uiState: StateFlow<ImagingUiState> = _uiState.asStateFlow()

    /**
     * The default rendezvous channel delivers each event to one collector only, and send suspends
     * until it is received, so messages are not replayed the way the state flow's latest value is.
     */
    private val _events = Channel<ImagingEvent>()
    val events: Flow<ImagingEvent> = _events.receiveAsFlow()

    init {
        onAction(ImagingAction.Load)
    }

    fun onAction(action: ImagingAction) {
        // OpenAddDialog resets every form field to its defaults (type "MR", reminder "NONE", the
        // rest empty), so a dismissed half-filled form does not reappear.
        when (action) {
            is ImagingAction.Load -> load()
            is ImagingAction.OpenAddDialog -> _uiState.value = _uiState.value.copy(isAddDialogOpen = true, reminderOffset = "NONE", type = "MR", imagingDate = "", hospital = "", note = "")
            is ImagingAction.DismissAddDialog -> _uiState.value = _uiState.value.copy(isAddDialogOpen = false)
            is ImagingAction.OnTypeChange -> _uiState.value = _uiState.value.copy(type = action.value)
            is ImagingAction.OnImagingDateChange -> _uiState.value = _uiState.value.copy(imagingDate = action.value)
            is ImagingAction.OnHospitalChange -> _uiState.value = _uiState.value.copy(hospital = action.value)
            is ImagingAction.OnNoteChange -> _uiState.value = _uiState.value.copy(note = action.value)
            is ImagingAction.OnReminderOffsetChange -> _uiState.value = _uiState.value.copy(reminderOffset = action.value)
            is ImagingAction.Save -> save()
            is ImagingAction.Delete -> delete(action.id)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Clearing errorMessage before each fetch keeps an earlier failure from showing after
            // a retry.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching {
                healthRepository.listImagingRecords(familyGroupId)
            }.onSuccess { records ->
                _uiState.value = _uiState.value.copy(isLoading = false, records = records)
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(isLoading = false, errorMessage = error.message ?: "Görüntüleme kayıtları yüklenemedi")
            }
        }
    }

    private fun save() {
        // The snapshot is taken before launching, so edits made during the request are not sent. A
        // blank date returns with no event and no saving flag.
        val state = _uiState.value
        if (state.imagingDate.isBlank()) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            runCatching {
                // Whitespace-only hospital or note becomes null, and the reminder is built from
                // the same trimmed date.
                healthRepository.createImagingRecord(
                    familyGroupId = familyGroupId,
                    request = CreateImagingRecordRequest(
                        type = state.type,
                        imagingDate = state.imagingDate.trim(),
                        hospital = state.hospital.trim().ifBlank { null },
                        note = state.note.trim().ifBlank { null },
                        reminder = buildHealthReminderRequest(state.reminderOffset, state.imagingDate.trim())
                    )
                )
            }.onSuccess {
                // The dialog closes only on success; on failure it stays open with the entered
                // values.
                _uiState.value = _uiState.value.copy(isSaving = false, isAddDialogOpen = false)
                load()
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(isSaving = false)
                _events.send(ImagingEvent.ShowMessage(error.message ?: "Görüntüleme kaydı eklenemedi"))
            }
        }
    }

    private fun delete(id: String) {
        viewModelScope.launch {
            // No loading flag is set here, and success reloads the whole list rather than removing
            // the record locally.
            runCatching { healthRepository.deleteImagingRecord(id) }
                .onSuccess { load() }
                .onFailure { _events.send(ImagingEvent.ShowMessage(it.message ?: "Kayıt silinemedi")) }
        }
    }
}
