/*
 * Backs a form for creating a reminder in a family group. One state flow holds the form fields,
 * the group's member list and the loading and saving flags, and UI actions are turned into state
 * updates or repository calls. On construction it reads the group id from saved state and runs
 * Load, which fetches the members for picking an assignee. Each field-change action copies one
 * value into the state. Save checks the trimmed title and date-time, sends a request through the
 * reminder repository, and on success emits a Created event over a channel.
 */
package com.sydabex.app.feature.reminders.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import com.sydabex.app.feature.reminders.data.CreateReminderRequest
import com.sydabex.app.feature.reminders.data.ReminderRepository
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
class CreateReminderViewModel @Inject constructor(
    private val reminderRepository: ReminderRepository,
    private val familyGroupRepository: FamilyGroupRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the navigation argument is
     * absent, so every later call can rely on a non-null group id.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(CreateReminderUiState())
    val uiState: StateFlow<CreateReminderUiState> = _uiState.asStateFlow()

    /**
     * A channel with default capacity is a rendezvous channel, so send in save suspends until a
     * collector takes the event; receiveAsFlow gives each event to only one collector and does not
     * replay it.
     */
    private val _events = Channel<CreateReminderEvent>()
    val events: Flow<CreateReminderEvent> = _events.receiveAsFlow()

    /**
     * Members load as soon as the ViewModel is created, so the screen does not have to dispatch
     * Load itself.
     */
    init {
        onAction(CreateReminderAction.Load)
    }

    fun onAction(action: CreateReminderAction) {
        when (action) {
            CreateReminderAction.Load -> loadMembers()
            is CreateReminderAction.OnTitleChange -> {
                _uiState.value = _uiState.value.copy(title = action.value)
            }

            is CreateReminderAction.OnDescriptionChange -> {
                _uiState.value = _uiState.value.copy(description = action.value)
            }

            is CreateReminderAction.OnReminderDateTimeChange -> {
                _uiState.value = _uiState.value.copy(reminderDateTime = action.value)
            }

            is CreateReminderAction.OnRepeatTypeChange -> {
                _uiState.value = _uiState.value.copy(repeatType = action.value)
            }

            is CreateReminderAction.OnAssigneeChange -> {
                _uiState.value = _uiState.value.copy(assignedUserId = action.userId)
            }

            CreateReminderAction.Save -> save()
        }
    }

    private fun loadMembers() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            runCatching {
                familyGroupRepository.listMembers(familyGroupId)
            }.onSuccess { members ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    members = members
                )
            }.onFailure {
                // On failure only the loading flag is cleared; the members list keeps whatever
                // value the state already held, and no error message is set.
                _uiState.value = _uiState.value.copy(
                    isLoading = false
                )
            }
        }
    }

    private fun save() {
        val state = _uiState.value
        val title = state.title.trim()
        val reminderDateTime = state.reminderDateTime.trim()

        // A blank field makes Save silently do nothing, with no flag or error set; for example a
        // title of "   " trims to "" and returns here.
        if (title.isEmpty()) return
        if (reminderDateTime.isEmpty()) return

        viewModelScope.launch {
            // Any earlier error is cleared so a retry does not show a stale message; if the new
            // failure has no message, a fixed fallback text is used.
            _uiState.value = _uiState.value.copy(isSaving = true, errorMessage = null)
            runCatching {
                // The description is sent as null when it is blank after trimming, so "  " becomes
                // null rather than an empty string.
                reminderRepository.createReminder(
                    familyGroupId = familyGroupId,
                    request = CreateReminderRequest(
                        title = title,
                        description = state.description.trim().takeIf { it.isNotBlank() },
                        reminderDateTime = reminderDateTime,
                        repeatType = state.repeatType,
                        assignedUserId = state.assignedUserId
                    )
                )
            }.onSuccess {
                // The saving flag is cleared before send, because send can suspend until the
                // screen collects the Created event.
                _uiState.value = _uiState.value.copy(isSaving = false)
                _events.send(CreateReminderEvent.Created)
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(
                    isSaving = false,
                    errorMessage = error.message ?: "Hatırlatma oluşturulamadı"
                )
            }
        }
    }
}
