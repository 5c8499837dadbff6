/*
 * Loads the family group named by the navigation argument and exposes its name as a StateFlow of
 * DashboardUiState. The constructor reads the id, then init dispatches Load. Load launches a
 * coroutine in viewModelScope that fetches the user's groups and writes a success or failure
 * state.
 */
package com.sydabex.app.feature.dashboard.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val familyGroupRepository: FamilyGroupRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws IllegalStateException during construction if the saved state has no familyGroupId.
     */
    val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(DashboardUiState())
    val uiState: StateFlow<DashboardUiState> = _uiState.asStateFlow()

    init {
        onAction(DashboardAction.Load)
    }

    fun onAction(action: DashboardAction) {
        when (action) {
            DashboardAction.Load -> loadFamilyGroup()
        }
    }

    private fun loadFamilyGroup() {
        viewModelScope.launch {
            // Clears any earlier error, so a repeated Load starts clean.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // Any exception from the repository ends in onFailure, which keeps the previous group
            // name and shows the exception message or a fixed fallback.
            runCatching {
                familyGroupRepository.listMyFamilyGroups()
            }.onSuccess { groups ->
                val group = groups.firstOrNull { it.id == familyGroupId }
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    familyGroupName = group?.name,
                )
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = error.message ?: "Aile Grubu bilgisi yüklenemedi",
                )
            }
        }
    }
}
