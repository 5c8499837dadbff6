/*
 * Loads one item of one shopping list into an editable form, applies user edits to a single state
 * flow, and writes the edited item back through the repository. Loading starts from the init
 * block, and each edit action replaces the whole state with a modified copy. A successful save
 * emits a one-shot Saved event on a channel. A failure shows up as an error message in the state.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.lists.data.ShoppingListRepository
import com.sydabex.app.feature.lists.data.UpdateShoppingListItemRequest
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditShoppingListItemViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Both ids come from navigation arguments; construction throws IllegalStateException if either
     * is missing.
     */
    private val listId: String = checkNotNull(savedStateHandle["listId"])
    private val itemId: String = checkNotNull(savedStateHandle["itemId"])

    private val _uiState = MutableStateFlow(EditShoppingListItemUiState())
    val uiState: StateFlow<EditShoppingListItemUiState> = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the event, and
     * each event reaches just one collector.
     */
    private val _events = Channel<EditShoppingListItemEvent>()
    val events: Flow<EditShoppingListItemEvent> = _events.receiveAsFlow()

    init {
        // Starts loading when the ViewModel is created, so the screen does not need to dispatch
        // Load itself.
        onAction(EditShoppingListItemAction.Load)
    }

    fun onAction(action: EditShoppingListItemAction) {
        // This is the single entry point for UI actions; only a name change clears errorMessage,
        // and choosing a category also closes the picker.
        when (action) {
            is EditShoppingListItemAction.Load -> load()
            is EditShoppingListItemAction.OnNameChange -> _uiState.value = _uiState.value.copy(name = action.value, errorMessage = null)
            is EditShoppingListItemAction.OnQuantityChange -> _uiState.value = _uiState.value.copy(quantity = action.value)
            is EditShoppingListItemAction.OnUnitChange -> _uiState.value = _uiState.value.copy(unit = action.value)
            is EditShoppingListItemAction.OnNoteChange -> _uiState.value = _uiState.value.copy(note = action.value)
            is EditShoppingListItemAction.OpenCategoryPicker -> _uiState.value = _uiState.value.copy(isCategoryPickerOpen = true)
            is EditShoppingListItemAction.DismissCategoryPicker -> _uiState.value = _uiState.value.copy(isCategoryPickerOpen = false)
            is EditShoppingListItemAction.OnCategoryChange -> _uiState.value = _uiState.value.copy(category = action.value, isCategoryPickerOpen = false)
            is EditShoppingListItemAction.Save -> save()
        }
    }

    private fun load() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // first throws NoSuchElementException when the list has no item with itemId, and
            // runCatching sends that, like any repository exception, to the failure branch.
            runCatching { shoppingListRepository.getList(listId).items.first { it.id == itemId } }
                .onSuccess { item ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        name = item.name,
                        quantity = item.quantity,
                        unit = item.unit,
                        category = item.category,
                        note = item.note.orEmpty(),
                    )
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(isLoading = false, errorMessage = error.message ?: "Ürün yüklenemedi")
                }
        }
    }

    private fun save() {
        val state = _uiState.value
        val name = state.name.trim()
        // Validation is silent: a name of "  " trims to empty and the method returns with no error
        // and no state change; blank quantity or unit does the same.
        if (name.isEmpty() || state.quantity.isBlank() || state.unit.isBlank()) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true, errorMessage = null)
            runCatching {
                shoppingListRepository.updateItem(
                    itemId = itemId,
                    request = UpdateShoppingListItemRequest(
                        name = name,
                        quantity = state.quantity.trim(),
                        unit = state.unit.trim(),
                        category = state.category,
                        note = state.note.trim().ifBlank { null },
                    ),
                )
            }.onSuccess {
                // isSaving is cleared before send, because send suspends until the screen collects
                // the event.
                _uiState.value = _uiState.value.copy(isSaving = false)
                _events.send(EditShoppingListItemEvent.Saved)
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(isSaving = false, errorMessage = error.message ?: "Ürün güncellenemedi")
            }
        }
    }
}
