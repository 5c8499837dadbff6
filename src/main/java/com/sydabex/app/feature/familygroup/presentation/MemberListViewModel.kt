/*
 * Drives a screen that lists a family group's members and lets the user remove members, change
 * their roles and toggle their private access. The group id and owner flag come from saved
 * navigation state, and the member list loads once at construction. Every user action enters
 * through onAction. Lasting data goes into the uiState flow, and one-off messages go through the
 * events channel. Removal takes two steps: RequestRemove stores the pending member id and
 * ConfirmRemove acts on it. A role or access change reloads the whole list after success, while a
 * removal only filters the local list.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class MemberListViewModel @Inject constructor(
    private val familyGroupRepository: FamilyGroupRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException at construction if the saved state lacks
     * familyGroupId, so the ViewModel cannot be built without it.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])
    /**
     * A missing flag falls back to false.
     */
    private val isOwner: Boolean = savedStateHandle["isOwner"] ?: false

    private val _uiState = MutableStateFlow(MemberListUiState(isOwner = isOwner))
    val uiState: StateFlow<MemberListUiState> = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends the launching coroutine until the UI
     * collects the event. receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<MemberListEvent>()
    val events: Flow<MemberListEvent> = _events.receiveAsFlow()

    /**
     * Loading starts as soon as the ViewModel is created, without waiting for the UI to ask.
     */
    init {
        onAction(MemberListAction.Load)
    }

    fun onAction(action: MemberListAction) {
        when (action) {
            is MemberListAction.Load -> load()
            is MemberListAction.RequestRemove ->
                _uiState.value = _uiState.value.copy(memberIdPendingRemoval = action.memberId)

            is MemberListAction.DismissRemoveConfirm ->
                _uiState.value = _uiState.value.copy(memberIdPendingRemoval = null)

            is MemberListAction.ConfirmRemove -> removeMember()
            is MemberListAction.ChangeRole -> changeRole(action.memberId, action.role)
            is MemberListAction.TogglePrivateAccess ->
                togglePrivateAccess(action.memberId, action.granted)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Clearing error here keeps an earlier failure message from showing during a retry.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            runCatching { familyGroupRepository.listMembers(familyGroupId) }
                .onSuccess { members ->
                    _uiState.value = _uiState.value.copy(isLoading = false, members = members)
                }
                .onFailure { throwable ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = throwable.message ?: "Üye listesi yüklenemedi",
                    )
                }
        }
    }

    private fun removeMember() {
        // The id is read before launching, so a ConfirmRemove with nothing pending does nothing.
        val memberId = _uiState.value.memberIdPendingRemoval ?: return
        viewModelScope.launch {
            // The pending id is cleared before the repository call, so the confirmation closes
            // even if the removal then fails.
            _uiState.value = _uiState.value.copy(memberIdPendingRemoval = null)
            runCatching { familyGroupRepository.removeMember(familyGroupId, memberId) }
                .onSuccess {
                    // The removed member is dropped locally by userId instead of reloading the
                    // list.
                    _uiState.value = _uiState.value.copy(
                        members = _uiState.value.members.filter { it.userId != memberId },
                    )
                    _events.send(MemberListEvent.ShowMessage("Üye çıkarıldı"))
                }
                .onFailure { throwable ->
                    _events.send(MemberListEvent.ShowMessage(throwable.message ?: "Üye çıkarılamadı"))
                }
        }
    }

    private fun changeRole(memberId: String, role: String) {
        viewModelScope.launch {
            runCatching { familyGroupRepository.changeMemberRole(familyGroupId, memberId, role) }
                .onSuccess {
                    _events.send(MemberListEvent.ShowMessage("Üyenin rolü güncellendi"))
                    // Reloading makes the new role come from the repository rather than being
                    // patched into local state.
                    load()
                }
                .onFailure { throwable ->
                    _events.send(MemberListEvent.ShowMessage(throwable.message ?: "Rol güncellenemedi"))
                }
        }
    }

    private fun togglePrivateAccess(memberId: String, granted: Boolean) {
        viewModelScope.launch {
            runCatching {
                familyGroupRepository.setMemberPrivateAccess(familyGroupId, memberId, granted)
            }
                .onSuccess {
                    _events.send(
                        MemberListEvent.ShowMessage(
                            if (granted) "Private Access yetkisi verildi"
                            else "Private Access yetkisi kaldırıldı",
                        ),
                    )
                    // Reloads after success, as with a role change, so the list shows the updated
                    // access.
                    load()
                }
                .onFailure { throwable ->
                    _events.send(
                        MemberListEvent.ShowMessage(throwable.message ?: "Private Access güncellenemedi"),
                    )
                }
        }
    }
}
