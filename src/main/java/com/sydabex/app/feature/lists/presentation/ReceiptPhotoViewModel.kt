/*
 * Backs a screen where the user picks a receipt photo and uploads it to one shopping list, or
 * skips the step. The UI sends intents through onAction. Progress and errors come back through
 * uiState. A one-shot Finished event goes out on events after a successful upload or a skip.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.lists.data.ShoppingListRepository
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
class ReceiptPhotoViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Reads the list id from the navigation arguments. checkNotNull throws at construction when it
     * is absent, so every upload targets this single list.
     */
    private val listId: String = checkNotNull(savedStateHandle.get<String>("listId"))

    private val _uiState = MutableStateFlow(ReceiptPhotoUiState())
    val uiState: StateFlow<ReceiptPhotoUiState> = _uiState.asStateFlow()

    /**
     * A default Channel is rendezvous, so each event reaches one collector once, and send suspends
     * until the UI collects it.
     */
    private val _events = Channel<ReceiptPhotoEvent>()
    val events: Flow<ReceiptPhotoEvent> = _events.receiveAsFlow()

    /**
     * OnPhotoSelected only stores the URI for display. The upload uses the bytes and file name
     * carried by the Upload action.
     */
    fun onAction(action: ReceiptPhotoAction) {
        when (action) {
            is ReceiptPhotoAction.OnPhotoSelected -> _uiState.value = _uiState.value.copy(selectedPhotoUri = action.uri)
            is ReceiptPhotoAction.Upload -> upload(action.bytes, action.fileName)
            is ReceiptPhotoAction.Skip -> viewModelScope.launch { _events.send(ReceiptPhotoEvent.Finished) }
        }
    }

    private fun upload(bytes: ByteArray, fileName: String) {
        viewModelScope.launch {
            // Clears any earlier error before the attempt, so a retry does not keep showing the
            // stale message.
            _uiState.value = _uiState.value.copy(isUploading = true, errorMessage = null)
            runCatching {
                shoppingListRepository.uploadReceipt(listId, fileName, bytes)
            }.onSuccess {
                _uiState.value = _uiState.value.copy(isUploading = false)
                // Sent after isUploading is reset, so the state is settled before the screen
                // reacts to Finished.
                _events.send(ReceiptPhotoEvent.Finished)
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(
                    isUploading = false,
                    errorMessage = e.message ?: "Fiş fotoğrafı yüklenemedi",
                )
            }
        }
    }
}
