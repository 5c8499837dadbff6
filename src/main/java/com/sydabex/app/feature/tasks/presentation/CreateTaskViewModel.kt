/*
 * Drives the create-task screen: the UI sends CreateTaskAction values to onAction, which either
 * copies one form field into the single CreateTaskUiState flow or starts a coroutine. Construction
 * reads familyGroupId from saved state and at once loads that group's members for the assignee
 * choice. Save builds a CreateTaskRequest from the current form and, on success, emits a one-shot
 * Created event through a channel.
 */
package com.sydabex.app.feature.tasks.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import com.sydabex.app.feature.tasks.data.CreateTaskRequest
import com.sydabex.app.feature.tasks.data.TaskRepository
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
class CreateTaskViewModel @Inject constructor(
    private val taskRepository: TaskRepository,
    private val familyGroupRepository: FamilyGroupRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the navigation argument is
     * absent, so no instance exists without a group id.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle.get<String>("familyGroupId"))
    private val _uiState = MutableStateFlow(CreateTaskUiState())
    val uiState: StateFlow<CreateTaskUiState> = _uiState.asStateFlow()
    /**
     * A channel rather than state, so Created reaches one collector once and is not replayed on
     * recomposition or rotation. With default capacity, send suspends until it is collected.
     */
    private val _events = Channel<CreateTaskEvent>()
    val events: Flow<CreateTaskEvent> = _events.receiveAsFlow()

    init {
        onAction(CreateTaskAction.Load)
    }

    /**
     * Each field action replaces the whole state with a copy, so uiState emits a new value per
     * keystroke.
     */
    fun onAction(action: CreateTaskAction) {
        when (action) {
            is CreateTaskAction.Load -> loadMembers()
            is CreateTaskAction.OnTitleChange -> _uiState.value = _uiState.value.copy(title = action.value)
            is CreateTaskAction.OnDescriptionChange -> _uiState.value = _uiState.value.copy(description = action.value)
            is CreateTaskAction.OnDueDateChange -> _uiState.value = _uiState.value.copy(dueDate = action.value)
            is CreateTaskAction.OnPriorityChange -> _uiState.value = _uiState.value.copy(priority = action.value)
            is CreateTaskAction.OnAssigneeChange -> _uiState.value = _uiState.value.copy(assignedUserId = action.userId)
            is CreateTaskAction.Save -> save()
        }
    }

    private fun loadMembers() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            // On failure, members keep their previous value (empty at first) and no errorMessage
            // is set; only isLoading clears.
            runCatching { familyGroupRepository.listMembers(familyGroupId) }
                .onSuccess { _uiState.value = _uiState.value.copy(members = it, isLoading = false) }
                .onFailure { _uiState.value = _uiState.value.copy(isLoading = false) }
        }
    }

    private fun save() {
        // Snapshot taken before launching; the request uses these values even if fields change
        // while saving.
        val state = _uiState.value
        // A whitespace-only title such as "  " trims to empty, and save returns with no state
        // change or message.
        if (state.title.trim().isEmpty()) return
        viewModelScope.launch {
            // Clears any earlier error so a retry starts without it.
            _uiState.value = _uiState.value.copy(isSaving = true, errorMessage = null)
            // runCatching routes any exception from createTask to the failure branch, which stores
            // its message, or a fixed fallback text when the message is null.
            runCatching {
                // Optional texts are trimmed and sent as null when blank; for example, a
                // description of " " becomes null.
                taskRepository.createTask(
                    familyGroupId = familyGroupId,
                    request = com.sydabex.app.feature.tasks.data.CreateTaskRequest(
                        title = state.title.trim(),
                        description = state.description.trim().ifBlank { null },
                        dueDate = state.dueDate.trim().ifBlank { null },
                        priority = state.priority,
                        assignedUserId = state.assignedUserId
                    )
                )
            }.onSuccess {
                _uiState.value = _uiState.value.copy(isSaving = false)
                // Sent only after isSaving is cleared, so the screen sees a settled state when it
                // handles Created.
                _events.send(CreateTaskEvent.Created)
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(
                    isSaving = false,
                    errorMessage = error.message ?: "Görev oluşturulamadı"
                )
            }
        }
    }
}
