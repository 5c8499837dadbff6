/*
 * Holds the add-item form in a StateFlow and turns form actions into field edits or a two-step
 * save. Save first requires a name, quantity and unit, then looks up a known category for the name
 * within the list's family group. A hit saves at once; a miss opens the category picker, whose
 * SelectCategory action calls save directly. A successful save emits a one-off Created event
 * through a channel, and failures land in errorMessage.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.lists.data.AddShoppingListItemRequest
import com.sydabex.app.feature.lists.data.ShoppingListRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AddShoppingListItemViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The navigation argument must be present; without it construction throws
     * IllegalStateException.
     */
    private val listId: String = checkNotNull(savedStateHandle.get<String>("listId"))

    private val _uiState = MutableStateFlow(AddShoppingListItemUiState())
    val uiState: StateFlow<AddShoppingListItemUiState> = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until the UI collects, and receiveAsFlow
     * delivers each event to only one collector.
     */
    private val _events = Channel<AddShoppingListItemEvent>()
    val events: Flow<AddShoppingListItemEvent> = _events.receiveAsFlow()

    /**
     * Field edits replace a single property via copy and leave every flag untouched, so typing
     * does not clear errorMessage.
     */
    fun onAction(action: AddShoppingListItemAction) {
        when (action) {
            is AddShoppingListItemAction.OnNameChange -> _uiState.value = _uiState.value.copy(name = action.value)
            is AddShoppingListItemAction.OnQuantityChange -> _uiState.value = _uiState.value.copy(quantity = action.value)
            is AddShoppingListItemAction.OnUnitChange -> _uiState.value = _uiState.value.copy(unit = action.value)
            is AddShoppingListItemAction.OnNoteChange -> _uiState.value = _uiState.value.copy(note = action.value)
            is AddShoppingListItemAction.Save -> resolveCategoryThenSave()
            is AddShoppingListItemAction.DismissCategoryPicker ->
                _uiState.value = _uiState.value.copy(isCategoryPickerOpen = false)
            is AddShoppingListItemAction.SelectCategory -> save(action.category, action.autoAdded)
        }
    }

    // Uses a known category for the item if one exists, otherwise opens the category picker.
    private fun resolveCategoryThenSave() {
        val snapshot = _uiState.value
        val name = snapshot.name.trim()
        if (name.isEmpty()) {
            return
        }

        // Both quantity and unit must be non-blank, so quantity "2" with an empty unit makes Save
        // return with no error shown.
        val hasExplicitQuantity = snapshot.quantity.isNotBlank() && snapshot.unit.isNotBlank()
        if (!hasExplicitQuantity) {
            return
        }

        viewModelScope.launch {
            // Clears any earlier error before the repository calls start.
            _uiState.value = _uiState.value.copy(isCheckingCategory = true, errorMessage = null)
            runCatching {
                // The list is fetched only for its familyGroupId, because the category lookup is
                // keyed by group and trimmed name.
                val list = shoppingListRepository.getList(listId)
                shoppingListRepository.lookupCategory(list.familyGroupId, name)
            }.onSuccess { existingCategory ->
                _uiState.value = _uiState.value.copy(isCheckingCategory = false)
                if (existingCategory != null) {
                    // A known category skips the picker and is saved with remember set to true.
                    save(category = existingCategory, remember = true)
                } else {
                    _uiState.value = _uiState.value.copy(isCategoryPickerOpen = true)
                }
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(
                    isCheckingCategory = false,
                    errorMessage = error.message ?: "Kategori bilgisi al\u0131namad\u0131",
                )
            }
        }
    }

    /**
     * Shared by the lookup path and the picker's SelectCategory action; remember goes into the
     * request unchanged.
     */
    private fun save(category: String, remember: Boolean) {
        // The snapshot is read before launch, so edits made while the request runs are not sent.
        val snapshot = _uiState.value
        val name = snapshot.name.trim()
        if (name.isEmpty()) {
            return
        }

        viewModelScope.launch {
            // Closing the picker in the same update means a picker selection hides it and shows
            // saving together.
            _uiState.value = _uiState.value.copy(isSaving = true, isCategoryPickerOpen = false, errorMessage = null)
            runCatching {
                // Name, quantity and unit are sent trimmed, while a note that is blank after
                // trimming, such as "  ", is sent as null.
                shoppingListRepository.addItem(
                    listId = listId,
                    request = AddShoppingListItemRequest(
                        name = name,
                        quantity = snapshot.quantity.trim(),
                        unit = snapshot.unit.trim(),
                        category = category,
                        remember = remember,
                        note = snapshot.note.trim().ifBlank { null },
                    ),
                )
            }.onSuccess {
                // isSaving is cleared before send, because send may suspend until the UI collects
                // the event.
                _uiState.value = _uiState.value.copy(isSaving = false)
                _events.send(AddShoppingListItemEvent.Created)
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(
                    isSaving = false,
                    errorMessage = error.message ?: "\u00dcr\u00fcn eklenemedi",
                )
            }
        }
    }
}
