/*
 * Holds the amount the user types for one shopping list and, on save, passes the trimmed text to
 * the repository's completeList for the list id read from saved state. UI actions enter through
 * onAction; updates go out through the uiState flow. After a successful save, a single Saved event
 * is sent through a channel. On failure, the saving flag is cleared and the error's message, or a
 * fixed fallback text, is stored in state.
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

class TotalAmountViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * checkNotNull throws while the view model is being built if the saved state has no listId.
     */
    private val listId: String = checkNotNull(savedStateHandle["listId"])

    private val _uiState = MutableStateFlow(TotalAmountUiState())
    val uiState: StateFlow<TotalAmountUiState> = _uiState.asStateFlow()

    /**
     * A default channel delivers each event once to one collector, and send suspends until a
     * collector receives it.
     */
    private val _events = Channel<TotalAmountEvent>()
    val events: Flow<TotalAmountEvent> = _events.receiveAsFlow()

    fun onAction(action: TotalAmountAction) {
        when (action) {
            is TotalAmountAction.OnAmountChange -> _uiState.value =
                _uiState.value.copy(totalAmount = action.value)

            TotalAmountAction.Save -> save()
        }
    }

    private fun save() {
        val amount = _uiState.value.totalAmount.trim()
        // Blank or whitespace-only input is ignored without any state change or event.
        if (amount.isEmpty()) return

        viewModelScope.launch {
            // Clearing errorMessage here hides the previous failure's text while the retry runs.
            _uiState.value = _uiState.value.copy(isSaving = true, errorMessage = null)

            runCatching {
                shoppingListRepository.completeList(listId, amount)
            }.onSuccess {
                _uiState.value = _uiState.value.copy(isSaving = false)
                _events.send(TotalAmountEvent.Saved)
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(
                    isSaving = false,
                    errorMessage = error.message ?: "Toplam tutar kaydedilemedi"
                )
            }
        }
    }
}
