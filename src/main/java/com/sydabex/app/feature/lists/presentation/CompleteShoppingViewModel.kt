/*
 * Loads one shopping list, identified by listId from saved state, and publishes its title and its
 * completed and remaining item counts through uiState. Construction dispatches Load, whose
 * coroutine marks the state as loading, queries the repository, then stores either the summary or
 * an error.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.lists.data.ShoppingListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class CompleteShoppingViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws IllegalStateException during construction when the listId key is missing.
     */
    private val listId: String = checkNotNull(savedStateHandle["listId"])

    private val _uiState = MutableStateFlow(CompleteShoppingUiState())
    val uiState: StateFlow<CompleteShoppingUiState> = _uiState.asStateFlow()

    init {
        onAction(CompleteShoppingAction.Load)
    }

    fun onAction(action: CompleteShoppingAction) {
        when (action) {
            CompleteShoppingAction.Load -> load()
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Clears any earlier error on reload; the title and counts keep their previous values
            // until a success overwrites them.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // Example: items with completed flags true, false, true give 2 completed and 1
            // remaining.
            runCatching { shoppingListRepository.getList(listId) }
                .onSuccess { list ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        listTitle = list.title,
                        completedItemCount = list.items.count { it.completed },
                        remainingItemCount = list.items.count { !it.completed }
                    )
                }
                .onFailure {
                    // Falls back to a fixed message when the exception has none; the previous
                    // title and counts stay.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = it.message ?: "Liste yüklenemedi"
                    )
                }
        }
    }
}
