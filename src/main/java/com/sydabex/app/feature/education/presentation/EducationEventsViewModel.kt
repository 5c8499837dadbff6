/*
 * Keeps the screen state for one family group's education events in a StateFlow and sends one-off
 * failure messages through a channel-backed flow. Every user action enters through onAction, and
 * init triggers the first load. The add form's fields live in the state until Save trims them into
 * a create request. A successful save or delete reloads the whole list from the repository.
 */
package com.sydabex.app.feature.education.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.education.data.CreateEducationEventRequest
import com.sydabex.app.feature.education.data.EducationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EducationEventsViewModel @Inject constructor(
    private val educationRepository: EducationRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws IllegalStateException while the ViewModel is built if the saved state has no
     * "familyGroupId", so the repository calls below can use it without a check.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(EducationEventsUiState())
    val uiState: StateFlow<EducationEventsUiState> = _uiState.asStateFlow()

    /**
     * Each message goes to one collector and is not replayed to later collectors, unlike uiState.
     */
    private val _events = Channel<EducationEventsEvent>()
    val events = _events.receiveAsFlow()

    init {
        onAction(EducationEventsAction.Load)
    }

    fun onAction(action: EducationEventsAction) {
        when (action) {
            is EducationEventsAction.Load -> load()
            // Opening the dialog clears all four form fields, so a previous draft does not
            // reappear.
            EducationEventsAction.OpenAddDialog -> _uiState.value = _uiState.value.copy(isAddDialogOpen = true, name = "", location = "", eventAt = "", note = "")
            EducationEventsAction.DismissAddDialog -> _uiState.value = _uiState.value.copy(isAddDialogOpen = false)
            is EducationEventsAction.OnNameChange -> _uiState.value = _uiState.value.copy(name = action.value)
            is EducationEventsAction.OnLocationChange -> _uiState.value = _uiState.value.copy(location = action.value)
            is EducationEventsAction.OnEventAtChange -> _uiState.value = _uiState.value.copy(eventAt = action.value)
            is EducationEventsAction.OnNoteChange -> _uiState.value = _uiState.value.copy(note = action.value)
            EducationEventsAction.Save -> save()
            is EducationEventsAction.Delete -> deleteEvent(action.id)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Clears an earlier error before the request, so a retry hides the old message while
            // loading.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // On failure the previous events list is kept and only the message is set, with a
            // fixed text when the exception has none.
            runCatching { educationRepository.listEducationEvents(familyGroupId) }
                .onSuccess { list ->
                    _uiState.value = _uiState.value.copy(isLoading = false, events = list)
                }
                .onFailure { throwable ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = throwable.message ?: "Etkinlikler yüklenemedi"
                    )
                }
        }
    }

    private fun save() {
        val state = _uiState.value
        val name = state.name.trim()
        // A blank name or blank time returns without any message or state change, so nothing is
        // sent.
        if (name.isEmpty()) return
        if (state.eventAt.isBlank()) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            runCatching {
                educationRepository.createEducationEvent(
                    familyGroupId = familyGroupId,
                    request = CreateEducationEventRequest(
                        name = name,
                        location = state.location.trim().ifBlank { null },
                        eventAt = state.eventAt.trim(),
                        note = state.note.trim().ifBlank { null },
                    )
                )
            }.onSuccess {
                // The dialog closes only on success, then load refreshes the list.
                _uiState.value = _uiState.value.copy(isSaving = false, isAddDialogOpen = false)
                load()
            }.onFailure { throwable ->
                _uiState.value = _uiState.value.copy(isSaving = false)
                // The dialog stays open with the typed values, so the user can retry.
                _events.send(EducationEventsEvent.ShowMessage(throwable.message ?: "Etkinlik eklenemedi"))
            }
        }
    }

    /**
     * No progress flag is set here, and on success the list is reloaded rather than the item being
     * removed locally.
     */
    private fun deleteEvent(id: String) {
        viewModelScope.launch {
            runCatching { educationRepository.deleteEducationEvent(id) }
                .onSuccess { load() }
                .onFailure { throwable ->
                    _events.send(EducationEventsEvent.ShowMessage(throwable.message ?: "Etkinlik silinemedi"))
                }
        }
    }
}
