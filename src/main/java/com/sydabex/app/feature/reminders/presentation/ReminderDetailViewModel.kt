/*
 * Drives a reminder detail screen: it reads a reminder id from saved state, loads that reminder
 * with the current user, the user's role in the reminder's family group and the group's members,
 * and lets the user complete or delete it. Screen state lives in one StateFlow that every step
 * updates by copying its latest value. One-off outcomes such as messages and deletion go out
 * through a Channel, so each reaches a single collector once.
 */
package com.sydabex.app.feature.reminders.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import com.sydabex.app.feature.reminders.data.ReminderRepository
import com.sydabex.app.feature.user.data.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ReminderDetailViewModel @Inject constructor(
    private val reminderRepository: ReminderRepository,
    private val familyGroupRepository: FamilyGroupRepository,
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * checkNotNull throws at construction when the "reminderId" entry is missing or null, so the
     * view model cannot exist without an id.
     */
    private val reminderId: String = checkNotNull(savedStateHandle["reminderId"])

    private val _uiState = MutableStateFlow(ReminderDetailUiState())
    val uiState: StateFlow<ReminderDetailUiState> = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so each send suspends its coroutine until a collector
     * receives the event.
     */
    private val _events = Channel<ReminderDetailEvent>()
    val events: Flow<ReminderDetailEvent> = _events.receiveAsFlow()

    init {
        // This init block must stay below the state and channel declarations, because Kotlin runs
        // initializers in order and load() reads _uiState.
        onAction(ReminderDetailAction.Load)
    }

    fun onAction(action: ReminderDetailAction) {
        when (action) {
            is ReminderDetailAction.Load -> load()
            is ReminderDetailAction.CompleteReminder -> complete()
            is ReminderDetailAction.OpenDeleteConfirm ->
                _uiState.value = _uiState.value.copy(showDeleteConfirm = true)
            is ReminderDetailAction.DismissDeleteConfirm ->
                _uiState.value = _uiState.value.copy(showDeleteConfirm = false)
            is ReminderDetailAction.ConfirmDelete -> delete()
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Clearing errorMessage lets a repeated Load hide an earlier failure while the new
            // request runs.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // All four calls share one runCatching, so a failure in any of them leaves the
            // previously shown reminder and members unchanged and only sets errorMessage.
            runCatching {
                val reminder = reminderRepository.getReminder(reminderId)
                val me = userRepository.getCurrentUser()
                // The group and member lookups need the loaded reminder's familyGroupId, so they
                // must follow getReminder.
                val group = familyGroupRepository.getFamilyGroup(reminder.familyGroupId)
                val members = familyGroupRepository.listMembers(reminder.familyGroupId)
                // isOwner is true only for the exact role "OWNER"; a role such as "MEMBER" or
                // "owner" gives false.
                ReminderDetailLoadResult(
                    reminder = reminder,
                    currentUserId = me.id,
                    isOwner = group.myRole == "OWNER",
                    members = members
                )
            }.onSuccess { result ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    reminder = result.reminder,
                    isOwner = result.isOwner,
                    currentUserId = result.currentUserId,
                    members = result.members
                )
            }.onFailure { throwable ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = throwable.message ?: "Hatırlatma yüklenemedi"
                )
            }
        }
    }

    private fun complete() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isCompleting = true)
            runCatching {
                reminderRepository.completeReminder(reminderId)
            }.onSuccess { updated ->
                _uiState.value = _uiState.value.copy(isCompleting = false, reminder = updated)
            }.onFailure { throwable ->
                _uiState.value = _uiState.value.copy(isCompleting = false)
                // A completion failure is sent as a one-off message rather than errorMessage, so
                // the loaded reminder stays on screen.
                _events.send(
                    ReminderDetailEvent.ShowMessage(
                        throwable.message ?: "Hatırlatma tamamlanamadı"
                    )
                )
            }
        }
    }

    private fun delete() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isDeleting = true)
            runCatching { reminderRepository.deleteReminder(reminderId) }
                .onSuccess {
                    // The confirm dialog closes on both success and failure, and Deleted is sent
                    // only after the state update.
                    _uiState.value = _uiState.value.copy(showDeleteConfirm = false, isDeleting = false)
                    _events.send(ReminderDetailEvent.Deleted)
                }
                .onFailure { throwable ->
                    _uiState.value = _uiState.value.copy(showDeleteConfirm = false, isDeleting = false)
                    _events.send(
                        ReminderDetailEvent.ShowMessage(
                            throwable.message ?: "Hatırlatma silinemedi"
                        )
                    )
                }
        }
    }
}
