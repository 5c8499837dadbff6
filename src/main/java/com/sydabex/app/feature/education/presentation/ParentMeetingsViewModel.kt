/*
 * Holds the parent-meeting screen state for one family group and turns UI actions into repository
 * calls. Every action enters through onAction, which either edits the form fields in the single
 * uiState flow or starts a coroutine to load, save or delete. A successful save or delete reloads
 * the whole list rather than patching items locally. Save and delete failures go out once through
 * the events channel, while load failures are kept in uiState.error.
 */
package com.sydabex.app.feature.education.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.education.data.CreateParentMeetingRequest
import com.sydabex.app.feature.education.data.EducationRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ParentMeetingsViewModel @Inject constructor(
    private val educationRepository: EducationRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once at construction; if the saved state has no familyGroupId, checkNotNull throws and
     * the ViewModel cannot be created.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(ParentMeetingsUiState())
    val uiState: StateFlow<ParentMeetingsUiState> = _uiState.asStateFlow()

    /**
     * A Channel is used, not a StateFlow, so each message is received once rather than replayed to
     * a new collector.
     */
    private val _events = Channel<ParentMeetingsEvent>()
    val events: Flow<ParentMeetingsEvent> = _events.receiveAsFlow()

    fun onAction(action: ParentMeetingsAction) {
        when (action) {
            ParentMeetingsAction.Load -> load()
            is ParentMeetingsAction.OpenAddDialog -> _uiState.value = _uiState.value.copy(
                showAddDialog = true,
                school = "", teacher = "", meetingAt = "", note = "", reminderOffset = "NONE",
            )
            is ParentMeetingsAction.DismissAddDialog -> _uiState.value = _uiState.value.copy(showAddDialog = false)
            is ParentMeetingsAction.OnSchoolChange -> _uiState.value = _uiState.value.copy(school = action.value)
            is ParentMeetingsAction.OnTeacherChange -> _uiState.value = _uiState.value.copy(teacher = action.value)
            is ParentMeetingsAction.OnMeetingAtChange -> _uiState.value = _uiState.value.copy(meetingAt = action.value)
            is ParentMeetingsAction.OnNoteChange -> _uiState.value = _uiState.value.copy(note = action.value)
            is ParentMeetingsAction.OnReminderOffsetChange -> _uiState.value = _uiState.value.copy(reminderOffset = action.value)
            ParentMeetingsAction.Save -> save()
            is ParentMeetingsAction.Delete -> delete(action.id)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Clearing error here means a later successful load hides an earlier failure message.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            runCatching { educationRepository.listParentMeetings(familyGroupId) }
                .onSuccess { items ->
                    _uiState.value = _uiState.value.copy(isLoading = false, items = items)
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = error.message ?: "Veli toplantıları yüklenemedi",
                    )
                }
        }
    }

    private fun save() {
        // Reads one snapshot, so the request uses the form as it was when Save ran, even if fields
        // change while the call is pending.
        val s = _uiState.value
        val school = s.school.trim()
        // A blank school or meeting time returns silently, with no saving flag and no message.
        if (school.isEmpty() || s.meetingAt.isBlank()) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            runCatching {
                // Building the reminder inside runCatching means any exception it throws is
                // reported through the events channel like a repository failure.
                val reminder = buildEducationReminderRequest(s.reminderOffset, s.meetingAt.trim())
                educationRepository.createParentMeeting(
                    familyGroupId,
                    CreateParentMeetingRequest(
                        school = school,
                        teacher = s.teacher.trim().takeIf { it.isNotBlank() },
                        meetingAt = s.meetingAt.trim(),
                        note = s.note.trim().takeIf { it.isNotBlank() },
                        reminder = reminder,
                    ),
                )
            }.onSuccess {
                // Closes the dialog only on success, so after a failure the user can retry with
                // the form still filled in.
                _uiState.value = _uiState.value.copy(showAddDialog = false, isSaving = false)
                load()
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(isSaving = false)
                _events.send(ParentMeetingsEvent.ShowMessage(error.message ?: "Toplantı eklenemedi"))
            }
        }
    }

    /**
     * No loading or saving flag is set, so the list changes only after the reload that follows a
     * successful delete.
     */
    private fun delete(id: String) {
        viewModelScope.launch {
            runCatching { educationRepository.deleteParentMeeting(id) }
                .onSuccess { load() }
                .onFailure { error ->
                    _events.send(ParentMeetingsEvent.ShowMessage(error.message ?: "Toplantı silinemedi"))
                }
        }
    }

    /**
     * Placed after the property initializers, so _uiState and _events already exist when the first
     * load runs.
     */
    init {
        onAction(ParentMeetingsAction.Load)
    }
}
