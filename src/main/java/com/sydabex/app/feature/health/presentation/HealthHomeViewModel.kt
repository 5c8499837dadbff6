/*
 * Fetches the family group named by the navigation argument once, at creation, and exposes whether
 * the Bolge51 card should show. The flag comes from hasPrivateAccess applied to the caller's role
 * and access setting. Any failure from the fetch is swallowed, which leaves the default of false.
 */
package com.sydabex.app.feature.health.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HealthHomeViewModel @Inject constructor(
    private val familyGroupRepository: FamilyGroupRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Construction fails with IllegalStateException if the argument is missing.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(HealthHomeUiState())
    val uiState: StateFlow<HealthHomeUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            runCatching { familyGroupRepository.getFamilyGroup(familyGroupId) }.onSuccess { group ->
                _uiState.value = HealthHomeUiState(
                    showBolge51Card = hasPrivateAccess(group.myRole, group.myBolge51Access)
                )
            }
        }
    }
}
