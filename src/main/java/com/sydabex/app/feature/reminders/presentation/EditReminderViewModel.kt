/*
 * Backs a screen that edits one reminder, whose id comes from the saved state. On creation it
 * loads that reminder together with its group's members. Every user input reaches onAction, which
 * either copies one value into the single state flow or starts load or save in the view-model
 * scope. A successful save is reported once through a channel-backed event flow, while a failed
 * load or save sets the state's error message.
 */
package com.sydabex.app.feature.reminders.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import com.sydabex.app.feature.reminders.data.ReminderRepository
import com.sydabex.app.feature.reminders.data.UpdateReminderRequest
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
class EditReminderViewModel @Inject constructor(
    private val reminderRepository: ReminderRepository,
    private val familyGroupRepository: FamilyGroupRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws while the view model is being built if the navigation argument is
     * missing, so reminderId is never null afterwards.
     */
    private val reminderId: String = checkNotNull(savedStateHandle["reminderId"])

    private val _uiState = MutableStateFlow(EditReminderUiState())
    val uiState: StateFlow<EditReminderUiState> = _uiState.asStateFlow()

    /**
     * Unlike the state flow, which replays its latest value to each new collector, this channel
     * hands each event to a single receiver once.
     */
    private val _events = Channel<EditReminderEvent>()
    val events: Flow<EditReminderEvent> = _events.receiveAsFlow()

    /**
     * Loading starts as soon as the view model is created, so the screen does not have to send
     * Load itself.
     */
    init {
        onAction(EditReminderAction.Load)
    }

    fun onAction(action: EditReminderAction) {
        // Only a title change clears errorMessage; the other field changes leave any shown error
        // in place.
        when (action) {
            is EditReminderAction.Load -> load()
            is EditReminderAction.OnTitleChange -> _uiState.value = _uiState.value.copy(title = action.value, errorMessage = null)
            is EditReminderAction.OnDescriptionChange -> _uiState.value = _uiState.value.copy(description = action.value)
            is EditReminderAction.OnReminderDateTimeChange -> _uiState.value = _uiState.value.copy(reminderDateTime = action.value)
            is EditReminderAction.OnRepeatTypeChange -> _uiState.value = _uiState.value.copy(repeatType = action.value)
            is EditReminderAction.OnAssigneeChange -> _uiState.value = _uiState.value.copy(assignedUserId = action.userId)
            is EditReminderAction.Save -> save()
        }
    }

    private fun load() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // Both calls share one runCatching, so a failure in either one leaves the earlier
            // field values unchanged and only sets the error message.
            runCatching {
                val reminder = reminderRepository.getReminder(reminderId)
                // Members are fetched after the reminder because the group id comes from it, so
                // the two calls cannot run in parallel.
                val members = familyGroupRepository.listMembers(reminder.familyGroupId)
                reminder to members
            }.onSuccess { (reminder, members) ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    title = reminder.title,
                    description = reminder.description.orEmpty(),
                    reminderDateTime = reminder.reminderDateTime,
                    repeatType = reminder.repeatType,
                    assignedUserId = reminder.assignedUserId,
                    members = members,
                )
            }.onFailure { exception ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = exception.message ?: "Hatırlatma yüklenemedi",
                )
            }
        }
    }

    private fun save() {
        val state = _uiState.value
        // The trimmed values are only sent in the request; the state still holds the text as
        // typed.
        val title = state.title.trim()
        val reminderDateTime = state.reminderDateTime.trim()
        // A blank input ends the save silently, with no error message and no event; for example, a
        // title of "  " trims to "".
        if (title.isEmpty() || reminderDateTime.isEmpty()) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true, errorMessage = null)
            runCatching {
                reminderRepository.updateReminder(
                    reminderId,
                    UpdateReminderRequest(
                        title = title,
                        description = state.description.trim().ifBlank { null },
                        reminderDateTime = reminderDateTime,
                        repeatType = state.repeatType,
                        assignedUserId = state.assignedUserId,
                    ),
                )
            }.onSuccess {
                // isSaving is reset before the event is sent, because send on a default rendezvous
                // channel suspends until a collector takes the event.
                _uiState.value = _uiState.value.copy(isSaving = false)
                _events.send(EditReminderEvent.Saved)
            }.onFailure { exception ->
                _uiState.value = _uiState.value.copy(
                    isSaving = false,
                    errorMessage = exception.message ?: "Hatırlatma güncellenemedi",
                )
            }
        }
    }
}
