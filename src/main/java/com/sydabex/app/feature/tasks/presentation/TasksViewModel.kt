/*
 * Drives a task list screen for one family group whose id comes from saved navigation state. Every
 * UI request enters through onAction. Loading fetches the current user, the group and its tasks
 * one after another and folds them into a single state flow. Completing a task updates its status
 * and then reloads the list. Load failures land in the state as an error message, while completion
 * failures go out as one-off snackbar events.
 */
package com.sydabex.app.feature.tasks.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import com.sydabex.app.feature.tasks.data.TaskRepository
import com.sydabex.app.feature.user.data.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TasksViewModel @Inject constructor(
    private val taskRepository: TaskRepository,
    private val familyGroupRepository: FamilyGroupRepository,
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws at construction if the navigation argument is absent.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(TasksUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Each event is delivered once to a single collector, so a snackbar is not replayed when the
     * screen resubscribes.
     */
    private val _events = Channel<TasksEvent>()
    val events = _events.receiveAsFlow()

    init { onAction(TasksAction.Load) }

    fun onAction(action: TasksAction) = when (action) {
        is TasksAction.Load -> loadTasks()
        is TasksAction.CompleteTask -> completeTask(action.taskId)
    }

    private fun loadTasks() {
        viewModelScope.launch {
            // Clears any earlier error but keeps the previous tasks, so old rows stay visible
            // while reloading.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching {
                val me = userRepository.getCurrentUser()
                val familyGroup = familyGroupRepository.getFamilyGroup(familyGroupId)
                val tasks = taskRepository.listTasks(familyGroupId)
                // Any exception in these three sequential calls skips all of them into onFailure.
                // isOwner is true only for the exact role string "OWNER".
                Triple(me.id, familyGroup.myRole == "OWNER", tasks)
            }
                .onSuccess { (userId, isOwner, tasks) ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        tasks = tasks,
                        currentUserId = userId,
                        isOwner = isOwner,
                    )
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(isLoading = false, errorMessage = e.message ?: "Görevler yüklenemedi")
                }
        }
    }

    private fun completeTask(taskId: String) {
        viewModelScope.launch {
            runCatching {
                taskRepository.updateStatus(taskId, "COMPLETED")
            }.onSuccess {
                // Reloads the whole list instead of patching one row, so the state matches what
                // the repository now returns.
                loadTasks()
            }.onFailure { e ->
                _events.send(TasksEvent.ShowSnackbar(e.message ?: "Görev güncellenemedi"))
            }
        }
    }
}
