/*
 * Edits one shopping list's title through ShoppingListRepository, with the list identified by
 * listId from the saved state. All input arrives through onAction, and init dispatches Load so
 * fetching begins as soon as the ViewModel is created. Each repository call runs in
 * viewModelScope, sets isLoading or isSaving before it and clears the flag after, and turns any
 * failure into errorMessage. A successful save also sends a one-shot Saved event.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.lists.data.ShoppingListRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EditShoppingListViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if no listId was passed in.
     */
    private val listId: String = checkNotNull(savedStateHandle["listId"])

    private val _uiState = MutableStateFlow(EditShoppingListUiState())
    val uiState: StateFlow<EditShoppingListUiState> = _uiState.asStateFlow()

    /**
     * This is a rendezvous channel: send waits for a collector, and each Saved event reaches only
     * one collector and is not replayed.
     */
    private val _events = Channel<EditShoppingListEvent>()
    val events: Flow<EditShoppingListEvent> = _events.receiveAsFlow()

    init {
        onAction(EditShoppingListAction.Load)
    }

    fun onAction(action: EditShoppingListAction) {
        when (action) {
            is EditShoppingListAction.Load -> load()
            is EditShoppingListAction.OnTitleChange -> {
                // Clearing errorMessage here hides a stale load or save error as soon as the user
                // types.
                _uiState.value = _uiState.value.copy(title = action.value, errorMessage = null)
            }
            is EditShoppingListAction.Save -> save()
        }
    }

    private fun load() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // On failure the title keeps its previous value, and the exception message, or a fixed
            // fallback text, becomes errorMessage.
            runCatching { shoppingListRepository.getList(listId) }
                .onSuccess { dto ->
                    _uiState.value = _uiState.value.copy(isLoading = false, title = dto.title)
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = e.message ?: "Liste yüklenemedi",
                    )
                }
        }
    }

    private fun save() {
        val title = _uiState.value.title.trim()
        // A title that is empty after trimming, such as "   ", is ignored with no state change or
        // error, and only the trimmed text is sent.
        if (title.isEmpty()) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true, errorMessage = null)
            runCatching { shoppingListRepository.updateList(listId, title) }
                .onSuccess {
                    _uiState.value = _uiState.value.copy(isSaving = false)
                    _events.send(EditShoppingListEvent.Saved)
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(
                        isSaving = false,
                        errorMessage = e.message ?: "Liste güncellenemedi",
                    )
                }
        }
    }
}
