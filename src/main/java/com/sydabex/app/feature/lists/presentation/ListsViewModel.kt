/*
 * Loads the shopping lists of one family group, plus whether the current user owns that group, and
 * publishes both through a read-only state flow. Construction reads the group id from saved state
 * and dispatches a load at once. Each load runs in the view model's coroutine scope and updates
 * state by copying it, so fields it does not touch keep their values.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import com.sydabex.app.feature.lists.data.ShoppingListRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ListsViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    private val familyGroupRepository: FamilyGroupRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws IllegalStateException during construction if the saved state has no familyGroupId, so
     * the view model never exists without a group.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(ListsUiState())
    val uiState: StateFlow<ListsUiState> = _uiState.asStateFlow()

    init {
        onAction(ListsAction.Load)
    }

    fun onAction(action: ListsAction) {
        when (action) {
            ListsAction.Load -> loadLists()
        }
    }

    private fun loadLists() {
        viewModelScope.launch {
            // Clears an earlier error before the new attempt, so a retry that succeeds leaves no
            // stale message.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

            // Both calls must succeed. If either throws, lists and isOwner keep their old values
            // and only the error is set.
            runCatching {
                // The group is fetched before the lists, one after the other, so a failing group
                // fetch skips the list fetch.
                val group = familyGroupRepository.getFamilyGroup(familyGroupId)
                val lists = shoppingListRepository.listLists(familyGroupId)

                (group.myRole == "OWNER") to lists
            }.onSuccess { (canCreate, lists) ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    lists = lists,
                    isOwner = canCreate,
                )
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = error.message ?: "Listeler yüklenemedi",
                )
            }
        }
    }
}
