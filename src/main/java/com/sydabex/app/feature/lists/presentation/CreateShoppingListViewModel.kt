/*
 * Drives the create-list screen. Title edits replace the title in the observed UI state, and
 * saving trims the title, shows the saving state, asks the repository to create a list under the
 * family group, then either sends a one-time Created event or shows an error message.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.lists.data.ShoppingListRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CreateShoppingListViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction; a missing "familyGroupId" argument throws an
     * IllegalStateException here instead of failing later on save.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(CreateShoppingListUiState())
    val uiState: StateFlow<CreateShoppingListUiState> = _uiState.asStateFlow()

    private val _events = Channel<CreateShoppingListEvent>()
    val events = _events.receiveAsFlow()

    fun onAction(action: CreateShoppingListAction) {
        when (action) {
            is CreateShoppingListAction.OnTitleChange ->
                _uiState.value = _uiState.value.copy(title = action.value)
            CreateShoppingListAction.Save -> save()
        }
    }

    private fun save() {
        val title = _uiState.value.title.trim()
        // Blank input such as "   " trims to empty and returns without touching state, so no
        // progress or error appears.
        if (title.isEmpty()) return

        viewModelScope.launch {
            // Clears any earlier error so a retry does not keep showing the old message while
            // saving.
            _uiState.value = _uiState.value.copy(isSaving = true, errorMessage = null)
            runCatching {
                shoppingListRepository.createList(familyGroupId, title)
            }.onSuccess {
                _uiState.value = _uiState.value.copy(isSaving = false)
                // A Channel created with no capacity suspends this send until the screen collects
                // it, and each event reaches only one collector.
                _events.send(CreateShoppingListEvent.Created)
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(
                    isSaving = false,
                    errorMessage = e.message ?: "Liste oluşturulamadı"
                )
            }
        }
    }
}
