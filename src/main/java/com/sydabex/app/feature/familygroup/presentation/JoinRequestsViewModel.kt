/*
 * Holds the join-request queue for one family group, whose id comes from saved navigation state,
 * and lets the screen load, approve or reject requests. The screen sends every user action through
 * onAction, which starts a coroutine in a private handler. The loading flag, error text and
 * request list live in uiState, while one-shot messages after approve or reject go through the
 * events channel. Creation starts a load at once, and each successful approve or reject removes
 * the matching request locally instead of reloading the list.
 */
package com.sydabex.app.feature.familygroup.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Katılım talepleri listesi ve onay kuyruğu ekranı.
 */
@HiltViewModel
class JoinRequestsViewModel @Inject constructor(
    private val familyGroupRepository: FamilyGroupRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws IllegalStateException during construction if the navigation argument is absent, so
     * the view model cannot exist without a group id.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(JoinRequestsUiState())
    val uiState: StateFlow<JoinRequestsUiState> = _uiState.asStateFlow()

    /**
     * With the default capacity, send suspends until a collector takes the message, and each
     * message reaches only one collector.
     */
    private val _events = Channel<JoinRequestsEvent>()
    val events: Flow<JoinRequestsEvent> = _events.receiveAsFlow()

    init {
        onAction(JoinRequestsAction.Load)
    }

    fun onAction(action: JoinRequestsAction) {
        when (action) {
            is JoinRequestsAction.Load -> load()
            is JoinRequestsAction.Approve -> approve(action.userId)
            is JoinRequestsAction.Reject -> reject(action.userId)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Clears any earlier error so a retry does not show a stale message while loading.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching { familyGroupRepository.listJoinRequests(familyGroupId) }
                .onSuccess { requests ->
                    _uiState.value = _uiState.value.copy(isLoading = false, requests = requests)
                }
                .onFailure {
                    // Keeps the requests loaded earlier and changes only the flag and error; a
                    // null exception message falls back to the default text.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = it.message ?: "Katılım talepleri yüklenemedi"
                    )
                }
        }
    }

    private fun approve(userId: String) {
        viewModelScope.launch {
            // The local list changes only after the repository call succeeds; filterNot drops
            // every entry with that userId and leaves the list unchanged if none match.
            runCatching { familyGroupRepository.approveJoinRequest(familyGroupId, userId) }
                .onSuccess {
                    // Onaylanan talep kuyruktan düşer.
                    _uiState.value = _uiState.value.copy(
                        requests = _uiState.value.requests.filterNot { it.userId == userId }
                    )
                    _events.send(JoinRequestsEvent.ShowMessage("Katılım talebi kabul edildi"))
                }
                .onFailure {
                    // On failure the request stays in the queue, so the user can act on it again.
                    _events.send(
                        JoinRequestsEvent.ShowMessage(it.message ?: "Katılım talebi kabul edilemedi")
                    )
                }
        }
    }

    private fun reject(userId: String) {
        viewModelScope.launch {
            // Works like approve: the same success and failure handling, with only the repository
            // call and message text differing.
            runCatching { familyGroupRepository.rejectJoinRequest(familyGroupId, userId) }
                .onSuccess {
                    // Reddedilen talep kuyruktan düşer.
                    _uiState.value = _uiState.value.copy(
                        requests = _uiState.value.requests.filterNot { it.userId == userId }
                    )
                    _events.send(JoinRequestsEvent.ShowMessage("Katılım talebi reddedildi"))
                }
                .onFailure {
                    _events.send(
                        JoinRequestsEvent.ShowMessage(it.message ?: "Katılım talebi reddedilemedi")
                    )
                }
        }
    }
}
