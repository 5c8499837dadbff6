/*
 * Runs the homework screen for one family group: actions from the UI go through onAction, which
 * either edits the form fields in uiState directly or starts a repository call in viewModelScope.
 * Loading, saving and deleting rebuild the list with a fresh fetch, while toggling completion
 * swaps in just the one item the repository returns. Loading failures appear as errorMessage in
 * the state, and failures of the other calls go out as one-off messages on the events channel.
 */
package com.sydabex.app.feature.education.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.education.data.CreateHomeworkItemRequest
import com.sydabex.app.feature.education.data.EducationRepository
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
class HomeworkViewModel @Inject constructor(
    private val educationRepository: EducationRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once when the view model is built; if the saved state has no familyGroupId,
     * checkNotNull throws IllegalStateException and the view model is never created.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(HomeworkUiState())
    val uiState: StateFlow<HomeworkUiState> = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<HomeworkEvent>()
    val events: Flow<HomeworkEvent> = _events.receiveAsFlow()

    /**
     * The list is fetched as soon as the view model is created, with no wait for the UI to ask.
     */
    init {
        onAction(HomeworkAction.Load)
    }

    /**
     * Opening the add dialog also clears all four form fields, so a draft from an earlier,
     * dismissed dialog never carries over.
     */
    fun onAction(action: HomeworkAction) {
        when (action) {
            is HomeworkAction.Load -> load()
            is HomeworkAction.OpenAddDialog -> _uiState.value =
                _uiState.value.copy(isAddDialogOpen = true, subject = "", title = "", dueDate = "", description = "")

            is HomeworkAction.DismissAddDialog -> _uiState.value = _uiState.value.copy(isAddDialogOpen = false)
            is HomeworkAction.OnSubjectChange -> _uiState.value = _uiState.value.copy(subject = action.value)
            is HomeworkAction.OnTitleChange -> _uiState.value = _uiState.value.copy(title = action.value)
            is HomeworkAction.OnDueDateChange -> _uiState.value = _uiState.value.copy(dueDate = action.value)
            is HomeworkAction.OnDescriptionChange -> _uiState.value = _uiState.value.copy(description = action.value)
            is HomeworkAction.Save -> save()
            is HomeworkAction.ToggleCompleted -> toggleCompleted(action.id, action.completed)
            is HomeworkAction.Delete -> delete(action.id)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // A previous error is cleared here, so a retried load shows no stale message while it
            // runs.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching { educationRepository.listHomeworkItems(familyGroupId) }
                .onSuccess { _uiState.value = _uiState.value.copy(isLoading = false, items = it) }
                .onFailure {
                    _uiState.value =
                        _uiState.value.copy(isLoading = false, errorMessage = it.message ?: "Ödevler yüklenemedi")
                }
        }
    }

    /**
     * If subject or title is blank after trimming, or dueDate is blank, save returns without
     * setting any error, and the dialog just stays open.
     */
    private fun save() {
        val current = _uiState.value
        val subject = current.subject.trim()
        val title = current.title.trim()
        if (subject.isEmpty()) return
        if (title.isEmpty()) return
        if (current.dueDate.isBlank()) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            runCatching {
                educationRepository.createHomeworkItem(
                    familyGroupId,
                    CreateHomeworkItemRequest(
                        subject = subject,
                        title = title,
                        dueDate = current.dueDate.trim(),
                        description = current.description.trim().ifBlank { null },
                    ),
                )
            }
                .onSuccess {
                    _uiState.value = _uiState.value.copy(isAddDialogOpen = false, isSaving = false)
                    // On success the whole list is fetched again in its own coroutine instead of
                    // adding the new item locally.
                    load()
                }
                .onFailure {
                    _uiState.value = _uiState.value.copy(isSaving = false)
                    _events.send(HomeworkEvent.ShowMessage(it.message ?: "Ödev eklenemedi"))
                }
        }
    }

    private fun toggleCompleted(id: String, completed: Boolean) {
        viewModelScope.launch {
            // The item whose id matches is replaced by the returned object; on failure the list
            // stays as it was.
            runCatching { educationRepository.setHomeworkCompleted(id, completed) }
                .onSuccess { updated ->
                    _uiState.value =
                        _uiState.value.copy(items = _uiState.value.items.map { if (it.id == id) updated else it })
                }
                .onFailure { _events.send(HomeworkEvent.ShowMessage(it.message ?: "Ödev güncellenemedi")) }
        }
    }

    private fun delete(id: String) {
        viewModelScope.launch {
            // After a delete the list is fetched again rather than having the item dropped
            // locally.
            runCatching { educationRepository.deleteHomeworkItem(id) }
                .onSuccess { load() }
                .onFailure { _events.send(HomeworkEvent.ShowMessage(it.message ?: "Ödev silinemedi")) }
        }
    }
}
