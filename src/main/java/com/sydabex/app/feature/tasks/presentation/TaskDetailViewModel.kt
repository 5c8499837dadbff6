/*
 * Backs a task detail screen by loading the task named by the saved-state taskId, the current
 * user's id, whether that user owns the task's family group and, for owners only, the group's
 * members. All of this is exposed as one StateFlow. Every UI action enters through onAction, which
 * starts a coroutine in viewModelScope that sets a progress flag, calls TaskRepository and writes
 * the returned task back into the state. A load failure is stored in errorMessage, while failed
 * status, assignee or delete changes and a finished delete are sent as one-shot events over a
 * Channel.
 */
package com.sydabex.app.feature.tasks.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import com.sydabex.app.feature.tasks.data.TaskRepository
import com.sydabex.app.feature.user.data.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TaskDetailViewModel @Inject constructor(
    private val taskRepository: TaskRepository,
    private val familyGroupRepository: FamilyGroupRepository,
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if "taskId" is absent, so
     * every later call has an id.
     */
    private val taskId: String = checkNotNull(savedStateHandle["taskId"])

    /**
     * Each handler replaces the state with a copy, so fields a copy does not name keep their
     * previous values.
     */
    private val _uiState = MutableStateFlow(TaskDetailUiState())
    val uiState: StateFlow<TaskDetailUiState> = _uiState.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until a collector receives. receiveAsFlow
     * hands each event to only one collector, so an event is not replayed the way state is.
     */
    private val _events = Channel<TaskDetailEvent>()
    val events: Flow<TaskDetailEvent> = _events.receiveAsFlow()

    init {
        // The first fetch starts when the view model is created; a later Load action reruns it.
        onAction(TaskDetailAction.Load)
    }

    fun onAction(action: TaskDetailAction) {
        when (action) {
            TaskDetailAction.Load -> load()
            // CompleteTask goes through the same path as ChangeStatus with "COMPLETED".
            TaskDetailAction.CompleteTask -> changeStatus("COMPLETED")
            is TaskDetailAction.ChangeStatus -> changeStatus(action.status)
            is TaskDetailAction.ChangeAssignee -> changeAssignee(action.userId)
            // This only opens the confirmation dialog; nothing is deleted until ConfirmDelete.
            TaskDetailAction.OpenDeleteConfirm ->
                _uiState.value = _uiState.value.copy(isDeleteConfirmOpen = true)
            TaskDetailAction.DismissDeleteConfirm ->
                _uiState.value = _uiState.value.copy(isDeleteConfirmOpen = false)
            TaskDetailAction.ConfirmDelete -> delete()
        }
    }

    private fun load() {
        viewModelScope.launch {
            // An earlier error is cleared for the retry, while task data from an earlier success
            // stays until replaced.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching {
                // The calls run in order, and the group lookup needs task.familyGroupId. The first
                // exception skips the rest and goes to onFailure, so no partial result reaches the
                // state.
                val task = taskRepository.getTask(taskId)
                val user = userRepository.getCurrentUser()
                val group = familyGroupRepository.getFamilyGroup(task.familyGroupId)
                // This is an exact string match, so any other role, including a differently cased
                // one, counts as non-owner.
                val isOwner = group.myRole == "OWNER"
                // Only owners get the member list for reassignment
                val members = if (isOwner) {
                    familyGroupRepository.listMembers(task.familyGroupId)
                } else {
                    emptyList()
                }
                TaskDetailLoadResult(task, user.id, isOwner, members)
            }.onSuccess { result ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    task = result.task,
                    isOwner = result.isOwner,
                    currentUserId = result.currentUserId,
                    members = result.members
                )
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = error.message ?: "Görev yüklenemedi"
                )
            }
        }
    }

    private fun changeStatus(status: String) {
        viewModelScope.launch {
            // On success the returned task replaces the shown one rather than the status being
            // patched locally.
            _uiState.value = _uiState.value.copy(isSubmitting = true)
            runCatching {
                taskRepository.updateStatus(taskId, status)
            }.onSuccess { updatedTask ->
                _uiState.value = _uiState.value.copy(
                    isSubmitting = false,
                    task = updatedTask
                )
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(isSubmitting = false)
                // The error is sent as an event instead of errorMessage, so the loaded task stays
                // on screen.
                _events.send(TaskDetailEvent.ShowMessage(error.message ?: "Görev durumu güncellenemedi"))
            }
        }
    }

    /**
     * A null userId is passed to assignTask unchanged.
     */
    private fun changeAssignee(userId: String?) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSubmitting = true)
            runCatching {
                taskRepository.assignTask(taskId, userId)
            }.onSuccess { updatedTask ->
                _uiState.value = _uiState.value.copy(
                    isSubmitting = false,
                    task = updatedTask
                )
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(isSubmitting = false)
                _events.send(TaskDetailEvent.ShowMessage(error.message ?: "Görev ataması güncellenemedi"))
            }
        }
    }

    private fun delete() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isDeleting = true)
            runCatching {
                taskRepository.deleteTask(taskId)
            }.onSuccess {
                // Both outcomes close the dialog and clear isDeleting before sending. The task
                // stays in the state, so Deleted is the only sign it is gone.
                _uiState.value = _uiState.value.copy(isDeleteConfirmOpen = false, isDeleting = false)
                _events.send(TaskDetailEvent.Deleted)
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(isDeleteConfirmOpen = false, isDeleting = false)
                _events.send(TaskDetailEvent.ShowMessage(error.message ?: "Görev silinemedi"))
            }
        }
    }
}
