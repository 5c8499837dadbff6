/*
 * Drives the family group detail screen. It reads the group id from the saved navigation state,
 * loads the group on creation, and exposes one immutable UI state plus a one-shot event stream.
 * The screen sends every user intent through onAction. That call either changes state at once or
 * starts a coroutine to load, rename or delete the group. Each coroutine sets a busy flag and
 * calls the repository inside runCatching. Load and rename both pass the returned detail to
 * applyDetail, so they fill the state the same way. Messages and the deleted signal go over the
 * channel, so each is consumed once and never replayed like state.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupDetailDto
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FamilyGroupDetailViewModel @Inject constructor(
    private val familyGroupRepository: FamilyGroupRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * checkNotNull throws during construction if the navigation arguments lack "familyGroupId", so
     * this view model cannot exist without an id.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])
    private val _uiState = MutableStateFlow(FamilyGroupDetailUiState())
    val uiState: StateFlow<FamilyGroupDetailUiState> = _uiState.asStateFlow()
    /**
     * A default Channel has no buffer, so send suspends until the screen collects, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<FamilyGroupDetailEvent>()
    val events: Flow<FamilyGroupDetailEvent> = _events.receiveAsFlow()

    init {
        onAction(FamilyGroupDetailAction.Load)
    }

    fun onAction(action: FamilyGroupDetailAction) {
        when (action) {
            FamilyGroupDetailAction.Load -> load()
            FamilyGroupDetailAction.StartEditingName -> {
                // Seeds the text field with the current name, so editing a group named "Home"
                // starts from "Home" rather than from an empty field.
                _uiState.value = _uiState.value.copy(isEditingName = true, editedName = _uiState.value.name)
            }
            FamilyGroupDetailAction.CancelEditingName -> {
                _uiState.value = _uiState.value.copy(isEditingName = false, editedName = "")
            }
            is FamilyGroupDetailAction.OnEditedNameChange -> {
                _uiState.value = _uiState.value.copy(editedName = action.value)
            }
            FamilyGroupDetailAction.SaveName -> saveName()
            FamilyGroupDetailAction.OpenDeleteConfirm -> {
                _uiState.value = _uiState.value.copy(showDeleteConfirm = true)
            }
            FamilyGroupDetailAction.DismissDeleteConfirm -> {
                _uiState.value = _uiState.value.copy(showDeleteConfirm = false)
            }
            FamilyGroupDetailAction.ConfirmDelete -> delete()
        }
    }

    private fun load() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching { familyGroupRepository.getFamilyGroup(familyGroupId) }
                .onSuccess { applyDetail(it) }
                .onFailure {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = it.message ?: "Aile Grubu bilgileri yüklenemedi"
                    )
                }
        }
    }

    private fun applyDetail(detail: FamilyGroupDetailDto) {
        val code = detail.joinCode
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            name = detail.name,
            createdAt = detail.createdAt,
            memberCount = detail.memberCount,
            myRole = detail.myRole,
            joinCode = code,
            inviteLink = code?.let { "https://app.example/join?code=$it" } ?: ""
        )
    }

    private fun saveName() {
        val name = _uiState.value.editedName.trim()
        // A whitespace-only name such as "  " trims to empty and returns here, with no request, no
        // busy flag and no message.
        if (name.isEmpty()) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            runCatching { familyGroupRepository.updateFamilyGroup(familyGroupId, name) }
                .onSuccess {
                    applyDetail(it)
                    // Runs after applyDetail so the name the repository returns is on screen
                    // before the editor closes.
                    _uiState.value = _uiState.value.copy(isSaving = false, isEditingName = false)
                    _events.send(FamilyGroupDetailEvent.ShowMessage("Aile Grubu adı güncellendi"))
                }
                .onFailure {
                    _uiState.value = _uiState.value.copy(isSaving = false)
                    _events.send(FamilyGroupDetailEvent.ShowMessage(it.message ?: "Aile Grubu adı güncellenemedi"))
                }
        }
    }

    private fun delete() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isDeleting = true)
            runCatching { familyGroupRepository.deleteFamilyGroup(familyGroupId) }
                .onSuccess {
                    _uiState.value = _uiState.value.copy(isDeleting = false, showDeleteConfirm = false)
                    _events.send(FamilyGroupDetailEvent.Deleted)
                }
                .onFailure {
                    // Failure also closes the confirm dialog, so the user must reopen it to retry,
                    // and only success emits Deleted.
                    _uiState.value = _uiState.value.copy(isDeleting = false, showDeleteConfirm = false)
                    _events.send(FamilyGroupDetailEvent.ShowMessage(it.message ?: "Aile Grubu silinemedi"))
                }
        }
    }
}
