/*
 * Drives the reminders screen for one family group whose id comes from saved state. Loading
 * fetches the current user, the group and its reminders and folds them into one state, while
 * completing a reminder calls the repository and then reloads, or emits a one-shot message on
 * failure.
 */
package com.sydabex.app.feature.reminders.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import com.sydabex.app.feature.reminders.data.ReminderRepository
import com.sydabex.app.feature.user.data.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class RemindersViewModel @Inject constructor(
    private val reminderRepository: ReminderRepository,
    private val familyGroupRepository: FamilyGroupRepository,
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws IllegalStateException at construction if the familyGroupId argument is absent.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(RemindersUiState())
    val uiState: StateFlow<RemindersUiState> = _uiState.asStateFlow()

    /**
     * Default rendezvous channel: send suspends until the screen collects, so each message is
     * delivered once rather than kept like state.
     */
    private val _events = Channel<RemindersEvent>()
    val events: Flow<RemindersEvent> = _events.receiveAsFlow()

    /**
     * Loads at creation, matching the isLoading default of true.
     */
    init {
        onAction(RemindersAction.Load)
    }

    fun onAction(action: RemindersAction) {
        when (action) {
            is RemindersAction.Load -> loadReminders()
            is RemindersAction.CompleteReminder -> completeReminder(action.reminderId)
        }
    }

    private fun loadReminders() {
        viewModelScope.launch {
            // Clears any old error and shows loading but keeps the previous list and role until
            // new data arrives.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // The calls run one after another; the first failure skips the rest and leaves every
            // field but isLoading and errorMessage unchanged.
            runCatching {
                val user = userRepository.getCurrentUser()
                val family = familyGroupRepository.getFamilyGroup(familyGroupId)
                val reminders = reminderRepository.listReminders(familyGroupId)
                // Ownership is an exact match on the role string; any other value limits
                // completion to assigned reminders.
                Triple(user.id, family.myRole == "OWNER", reminders)
            }.onSuccess { (userId, owner, reminders) ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    currentUserId = userId,
                    isOwner = owner,
                    reminders = reminders
                )
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = e.message ?: "Hatırlatmalar yüklenemedi"
                )
            }
        }
    }

    private fun completeReminder(reminderId: String) {
        viewModelScope.launch {
            // Success reloads the whole list instead of patching one item; failure goes out as an
            // event, so the loaded list stays on screen.
            runCatching { reminderRepository.completeReminder(reminderId) }
                .onSuccess { loadReminders() }
                .onFailure { e ->
                    _events.send(RemindersEvent.ShowMessage(e.message ?: "Hatırlatma güncellenemedi"))
                }
        }
    }
}
