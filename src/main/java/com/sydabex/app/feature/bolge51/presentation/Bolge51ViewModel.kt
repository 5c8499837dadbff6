/*
 * Holds the state of a screen that lists family-group notes and lets the user add, view and delete
 * them. UI actions go through onAction, which either edits the state at once or starts a coroutine
 * that calls the repository. Every call passes the group id and session token taken from the saved
 * state. Results come back in two ways: lasting results go into uiState, and one-off failure
 * messages are sent as events.
 */
package com.sydabex.app.feature.bolge51.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.bolge51.data.Bolge51Repository
import com.sydabex.app.feature.bolge51.data.CreateBolge51NoteRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class Bolge51ViewModel @Inject constructor(
    private val bolge51Repository: Bolge51Repository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws at construction if either argument is missing, so the ViewModel cannot
     * exist without both values.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])
    private val sessionToken: String = checkNotNull(savedStateHandle["sessionToken"])

    /**
     * Every change replaces the whole snapshot with a copy of the current value.
     */
    private val _uiState = MutableStateFlow(Bolge51UiState())
    val uiState: StateFlow<Bolge51UiState> = _uiState.asStateFlow()

    /**
     * This is a default rendezvous Channel, so send suspends until a collector receives the
     * message. Each message reaches only one collector, once.
     */
    private val _events = Channel<Bolge51Event>()
    val events = _events.receiveAsFlow()

    /**
     * Loading starts as soon as the ViewModel is created, with no action from the UI.
     */
    init {
        onAction(Bolge51Action.Load)
    }

    fun onAction(action: Bolge51Action) {
        when (action) {
            is Bolge51Action.Load -> load()
            is Bolge51Action.SelectCategory -> _uiState.value = _uiState.value.copy(selectedCategory = action.category)
            is Bolge51Action.OpenAddDialog -> _uiState.value = _uiState.value.copy(
                isAddDialogOpen = true,
                newTitle = "",
                newContent = "",
                newCategory = _uiState.value.selectedCategory ?: "OTHER",
            )
            is Bolge51Action.DismissAddDialog -> _uiState.value = _uiState.value.copy(isAddDialogOpen = false)
            is Bolge51Action.OnTitleChange -> _uiState.value = _uiState.value.copy(newTitle = action.value)
            is Bolge51Action.OnContentChange -> _uiState.value = _uiState.value.copy(newContent = action.value)
            is Bolge51Action.OnCategoryChange -> _uiState.value = _uiState.value.copy(newCategory = action.value)
            is Bolge51Action.SaveNote -> saveNote()
            is Bolge51Action.SelectNote -> _uiState.value = _uiState.value.copy(selectedNote = action.note)
            is Bolge51Action.DismissNoteDetail -> _uiState.value = _uiState.value.copy(selectedNote = null)
            is Bolge51Action.DeleteNote -> deleteNote(action.noteId)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // The old error is cleared first, so a later Load shows only the result of the new
            // attempt.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching {
                bolge51Repository.listNotes(familyGroupId, sessionToken)
            }.onSuccess { notes ->
                _uiState.value = _uiState.value.copy(isLoading = false, notes = notes)
            }.onFailure { err ->
                _uiState.value = _uiState.value.copy(isLoading = false, errorMessage = err.message ?: "Notlar y\u00fcklenemedi")
            }
        }
    }

    private fun saveNote() {
        // Both fields are trimmed. If either is blank, the method returns without sending an
        // event, and the dialog stays open.
        val (title, content) = _uiState.value.newTitle.trim() to _uiState.value.newContent.trim()
        if (title.isEmpty()) return
        if (content.isEmpty()) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            runCatching {
                bolge51Repository.createNote(familyGroupId, sessionToken, CreateBolge51NoteRequest(title, content, _uiState.value.newCategory))
            }.onSuccess { note ->
                _uiState.value = _uiState.value.copy(isSaving = false, isAddDialogOpen = false, notes = _uiState.value.notes + note)
            }.onFailure { err ->
                _uiState.value = _uiState.value.copy(isSaving = false)
                _events.send(Bolge51Event.ShowMessage(err.message ?: "Not eklenemedi"))
            }
        }
    }

    private fun deleteNote(noteId: String) {
        viewModelScope.launch {
            runCatching {
                // The note is removed from the local list only after the repository call succeeds.
                // For example, deleting "b" from notes a, b, c leaves a, c, and the detail view is
                // closed.
                bolge51Repository.deleteNote(familyGroupId, sessionToken, noteId)
            }.onSuccess {
                _uiState.value = _uiState.value.copy(
                    notes = _uiState.value.notes.filterNot { it.id == noteId },
                    selectedNote = null,
                )
            }.onFailure { err ->
                _events.send(Bolge51Event.ShowMessage(err.message ?: "Not silinemedi"))
            }
        }
    }
}
