/*
 * Backs a task-editing screen: on creation it loads the task named by the saved-state "taskId"
 * into an editable EditTaskUiState. Field edits reach the state through onAction, and Save sends a
 * trimmed UpdateTaskRequest to the repository. The screen reads uiState, and a successful save is
 * reported once through events.
 */
package com.sydabex.app.feature.tasks.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.tasks.data.TaskRepository
import com.sydabex.app.feature.tasks.data.UpdateTaskRequest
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
class EditTaskViewModel @Inject constructor(
    private val taskRepository: TaskRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws during construction if the navigation arguments lack taskId, so every repository call
     * gets a non-null id.
     */
    private val taskId: String = checkNotNull(savedStateHandle["taskId"])

    private val _uiState = MutableStateFlow(EditTaskUiState())
    val uiState: StateFlow<EditTaskUiState> = _uiState.asStateFlow()

    /**
     * A default Channel is a rendezvous: send suspends until the screen collects, and each event
     * reaches one collector instead of being replayed like state.
     */
    private val _events = Channel<EditTaskEvent>()
    val events: Flow<EditTaskEvent> = _events.receiveAsFlow()

    init {
        onAction(EditTaskAction.Load)
    }

    fun onAction(action: EditTaskAction) {
        // Only a title edit clears errorMessage; other field edits leave a shown error in place.
        when (action) {
            is EditTaskAction.Load -> load()
            is EditTaskAction.OnTitleChange -> _uiState.value = _uiState.value.copy(title = action.value, errorMessage = null)
            is EditTaskAction.OnDescriptionChange -> _uiState.value = _uiState.value.copy(description = action.value)
            is EditTaskAction.OnDueDateChange -> _uiState.value = _uiState.value.copy(dueDate = action.value)
            is EditTaskAction.OnPriorityChange -> _uiState.value = _uiState.value.copy(priority = action.value)
            is EditTaskAction.Save -> save()
        }
    }

    private fun load() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // A null description or due date becomes an empty string so the text fields always
            // hold a String; on failure the exception message, or a fixed fallback, becomes
            // errorMessage.
            runCatching { taskRepository.getTask(taskId) }
                .onSuccess { task ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        title = task.title,
                        description = task.description ?: "",
                        dueDate = task.dueDate ?: "",
                        priority = task.priority,
                    )
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(isLoading = false, errorMessage = e.message ?: "Görev yüklenemedi")
                }
        }
    }

    private fun save() {
        // The snapshot is taken before launching, so edits made while saving are not part of the
        // request.
        val state = _uiState.value
        val trimmedTitle = state.title.trim()
        // A blank title makes Save a silent no-op with no state change or event; for example "  "
        // trims to empty and returns here.
        if (trimmedTitle.isEmpty()) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true, errorMessage = null)
            // A blank description or due date is sent as null instead of an empty string, so " "
            // becomes null.
            runCatching {
                taskRepository.updateTask(
                    taskId = taskId,
                    request = UpdateTaskRequest(
                        title = trimmedTitle,
                        description = state.description.trim().takeIf { it.isNotBlank() },
                        dueDate = state.dueDate.trim().takeIf { it.isNotBlank() },
                        priority = state.priority,
                    ),
                )
            }.onSuccess {
                _uiState.value = _uiState.value.copy(isSaving = false)
                // isSaving is reset before send because send can suspend until the screen collects
                // the event.
                _events.send(EditTaskEvent.Saved)
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(isSaving = false, errorMessage = e.message ?: "Görev güncellenemedi")
            }
        }
    }
}
