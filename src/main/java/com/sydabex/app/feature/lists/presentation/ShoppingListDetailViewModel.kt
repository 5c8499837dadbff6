/*
 * Runs the detail screen for one shopping list. It reads the list id from saved state, loads the
 * list and its family group, and exposes the outcome as one state flow. The UI sends every action
 * through onAction. Item changes call the repository and then reload the whole list. Failures and
 * list deletion go out as one-shot events on a channel. State is updated by copying the current
 * value, so each step keeps the fields it leaves alone.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import com.sydabex.app.feature.lists.data.ShoppingListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ShoppingListDetailViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    private val familyGroupRepository: FamilyGroupRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws during construction if the "listId" argument is missing, so this view
     * model cannot exist without a list id.
     */
    private val listId: String = checkNotNull(savedStateHandle["listId"])

    private val _uiState = MutableStateFlow(ShoppingListDetailUiState())
    val uiState: StateFlow<ShoppingListDetailUiState> = _uiState.asStateFlow()

    /**
     * A rendezvous channel delivers each event to a single collector, and send suspends until that
     * collector takes it.
     */
    private val _events = Channel<ShoppingListDetailEvent>()
    val events: Flow<ShoppingListDetailEvent> = _events.receiveAsFlow()

    /**
     * Loading starts when the view model is created, so the screen never has to send Load itself.
     */
    init {
        onAction(ShoppingListDetailAction.Load)
    }

    fun onAction(action: ShoppingListDetailAction) {
        when (action) {
            is ShoppingListDetailAction.Load -> load()
            is ShoppingListDetailAction.CompleteItem -> completeItem(action.itemId)
            is ShoppingListDetailAction.DeleteItem -> deleteItem(action.itemId)
            is ShoppingListDetailAction.OpenDeleteConfirm -> _uiState.value = _uiState.value.copy(showDeleteConfirm = true)
            is ShoppingListDetailAction.DismissDeleteConfirm -> _uiState.value = _uiState.value.copy(showDeleteConfirm = false)
            is ShoppingListDetailAction.ConfirmDelete -> deleteList()
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Clears any old error but keeps the previous list visible while the reload runs.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching {
                val list = shoppingListRepository.getList(listId)
                val group = familyGroupRepository.getFamilyGroup(list.familyGroupId)
                // isOwner is true only when myRole equals "OWNER" exactly; any other value gives
                // false.
                ShoppingListDetailLoadResult(list, group.myRole == "OWNER")
            }.onSuccess { result ->
                _uiState.value = _uiState.value.copy(isLoading = false, list = result.list, isOwner = result.isOwner)
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(isLoading = false, errorMessage = e.message ?: "Liste yüklenemedi")
            }
        }
    }

    private fun completeItem(itemId: String) {
        viewModelScope.launch {
            runCatching { shoppingListRepository.completeItem(itemId) }
                .onSuccess {
                    // Refetches the whole list instead of patching it locally, so the items shown
                    // follow the repository.
                    load()
                }
                .onFailure { e ->
                    _events.send(ShoppingListDetailEvent.ShowMessage(e.message ?: "Ürün güncellenemedi"))
                }
        }
    }

    private fun deleteItem(itemId: String) {
        viewModelScope.launch {
            runCatching { shoppingListRepository.deleteItem(itemId) }
                .onSuccess {
                    load()
                }
                .onFailure { e ->
                    _events.send(ShoppingListDetailEvent.ShowMessage(e.message ?: "Ürün silinemedi"))
                }
        }
    }

    private fun deleteList() {
        viewModelScope.launch {
            // Both outcomes reset isDeleting and close the confirm dialog.
            _uiState.value = _uiState.value.copy(isDeleting = true)
            runCatching { shoppingListRepository.deleteList(listId) }
                .onSuccess {
                    _uiState.value = _uiState.value.copy(showDeleteConfirm = false, isDeleting = false)
                    // The screen handles leaving after a deletion when it receives Deleted.
                    _events.send(ShoppingListDetailEvent.Deleted)
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(showDeleteConfirm = false, isDeleting = false)
                    _events.send(ShoppingListDetailEvent.ShowMessage(e.message ?: "Liste silinemedi"))
                }
        }
    }
}
