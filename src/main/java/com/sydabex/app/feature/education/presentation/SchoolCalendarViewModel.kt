/*
 * Runs a school calendar screen for one family group. It fetches the group's events when created
 * and keeps the list, loading and saving flags, and add-dialog form fields in one state flow.
 * One-off messages go out through a channel. Every screen action enters through onAction. After a
 * successful save or delete the list is reloaded from the repository, not edited locally. Load
 * failures are stored as the state's error message, while save and delete failures are sent as
 * message events.
 */
package com.sydabex.app.feature.education.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.education.data.CreateSchoolCalendarEventRequest
import com.sydabex.app.feature.education.data.EducationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SchoolCalendarViewModel @Inject constructor(
    private val educationRepository: EducationRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * checkNotNull throws during construction if the "familyGroupId" argument is absent, so later
     * repository calls can use it without checks.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle.get<String>("familyGroupId"))

    private val _uiState = MutableStateFlow(SchoolCalendarUiState())
    val uiState: StateFlow<SchoolCalendarUiState> = _uiState.asStateFlow()

    /**
     * Channel() has rendezvous capacity, so send suspends until a collector takes the message, and
     * each message is delivered once rather than replayed like state.
     */
    private val _events = Channel<SchoolCalendarScreenEvent>()
    val events: Flow<SchoolCalendarScreenEvent> = _events.receiveAsFlow()

    init {
        // Starting the fetch in init means the list begins loading as soon as the view model
        // exists.
        onAction(SchoolCalendarAction.Load)
    }

    fun onAction(action: SchoolCalendarAction) {
        when (action) {
            SchoolCalendarAction.Load -> load()
            SchoolCalendarAction.OpenAddDialog -> _uiState.update {
                // Opening the dialog resets every form field, with the reminder set to "NONE", so
                // an earlier draft is cleared; dismissing leaves the fields unchanged.
                it.copy(showAddDialog = true, title = "", eventAt = "", description = "", reminderOffset = "NONE")
            }
            SchoolCalendarAction.DismissAddDialog -> _uiState.update { it.copy(showAddDialog = false) }
            is SchoolCalendarAction.OnTitleChange -> _uiState.update { it.copy(title = action.value) }
            is SchoolCalendarAction.OnEventAtChange -> _uiState.update { it.copy(eventAt = action.value) }
            is SchoolCalendarAction.OnDescriptionChange -> _uiState.update { it.copy(description = action.value) }
            is SchoolCalendarAction.OnReminderOffsetChange -> _uiState.update { it.copy(reminderOffset = action.value) }
            SchoolCalendarAction.Save -> save()
            is SchoolCalendarAction.Delete -> delete(action.id)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Clears the previous error before fetching, so a successful retry hides the old
            // message.
            _uiState.update { it.copy(isLoading = true, errorMessage = null) }
            runCatching { educationRepository.listSchoolCalendarEvents(familyGroupId) }
                .onSuccess { items -> _uiState.update { it.copy(isLoading = false, items = items) } }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(isLoading = false, errorMessage = error.message ?: "Okul takvimi yüklenemedi")
                    }
                }
        }
    }

    private fun save() {
        // The state is read once here, so edits made after Save do not reach the request.
        val state = _uiState.value
        val title = state.title.trim()
        // An empty trimmed title or a blank time returns without saving or showing any message.
        if (title.isEmpty()) {
            return
        }
        if (state.eventAt.isBlank()) {
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true) }
            runCatching {
                educationRepository.createSchoolCalendarEvent(
                    familyGroupId = familyGroupId,
                    request = CreateSchoolCalendarEventRequest(
                        title = title,
                        eventAt = state.eventAt.trim(),
                        description = state.description.trim().takeIf { it.isNotBlank() },
                        reminder = buildEducationReminderRequest(state.reminderOffset, state.eventAt.trim()),
                    ),
                )
            }.onSuccess {
                _uiState.update { it.copy(showAddDialog = false, isSaving = false) }
                // The dialog closes first, then load() refreshes the list with the new event.
                load()
            }.onFailure { error ->
                _uiState.update { it.copy(isSaving = false) }
                _events.send(SchoolCalendarScreenEvent.ShowMessage(error.message ?: "Kayıt eklenemedi"))
            }
        }
    }

    private fun delete(id: String) {
        viewModelScope.launch {
            // Delete sets no loading flag, and the list changes only after a successful reload.
            runCatching { educationRepository.deleteSchoolCalendarEvent(id) }
                .onSuccess { load() }
                .onFailure { error ->
                    _events.send(SchoolCalendarScreenEvent.ShowMessage(error.message ?: "Kayıt silinemedi"))
                }
        }
    }
}
