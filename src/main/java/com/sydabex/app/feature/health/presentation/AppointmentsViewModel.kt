/*
 * Holds the upcoming appointments of one family group and the state of the add-appointment form,
 * all in a single AppointmentsUiState exposed as a StateFlow. Every user intent goes through
 * onAction: field edits copy the state, and Load, Save and Delete launch coroutines in
 * viewModelScope that call HealthRepository. Successful saves and deletes both end by calling load
 * again, so the list is always re-fetched rather than patched locally. Load failures are kept in
 * errorMessage, while save and delete failures are sent once through the events channel.
 */
package com.sydabex.app.feature.health.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.feature.health.data.CreateDoctorAppointmentRequest
import com.sydabex.app.feature.health.data.HealthRepository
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
class AppointmentsViewModel @Inject constructor(
    private val healthRepository: HealthRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The navigation argument must be present under "familyGroupId"; if it is missing,
     * checkNotNull throws IllegalStateException and the ViewModel is never created.
     */
    private val familyGroupId: String = checkNotNull(savedStateHandle["familyGroupId"])

    private val _uiState = MutableStateFlow(AppointmentsUiState())
    val uiState: StateFlow<AppointmentsUiState> = _uiState.asStateFlow()

    /**
     * The Channel has no buffer, so send suspends until the screen collects; receiveAsFlow hands
     * each event to only one collector.
     */
    private val _events = Channel<AppointmentsEvent>()
    val events: Flow<AppointmentsEvent> = _events.receiveAsFlow()

    init {
        // The first fetch starts when the ViewModel is created, before any action comes from the
        // screen.
        onAction(AppointmentsAction.Load)
    }

    fun onAction(action: AppointmentsAction) {
        when (action) {
            AppointmentsAction.Load -> load()
            is AppointmentsAction.OpenAddDialog -> {
                // Opening the dialog clears every form field and resets reminderOffset to "NONE",
                // so an earlier draft is never shown again.
                _uiState.value = _uiState.value.copy(
                    isAddDialogOpen = true,
                    name = "",
                    doctorName = "",
                    hospital = "",
                    appointmentAt = "",
                    note = "",
                    reminderOffset = "NONE"
                )
            }
            is AppointmentsAction.DismissAddDialog -> {
                // Only the flag is cleared here; the typed values stay until the next
                // OpenAddDialog.
                _uiState.value = _uiState.value.copy(isAddDialogOpen = false)
            }
            is AppointmentsAction.OnNameChange -> {
                _uiState.value = _uiState.value.copy(name = action.value)
            }
            is AppointmentsAction.OnDoctorNameChange -> {
                _uiState.value = _uiState.value.copy(doctorName = action.value)
            }
            is AppointmentsAction.OnHospitalChange -> {
                _uiState.value = _uiState.value.copy(hospital = action.value)
            }
            is AppointmentsAction.OnAppointmentAtChange -> {
                _uiState.value = _uiState.value.copy(appointmentAt = action.value)
            }
            is AppointmentsAction.OnNoteChange -> {
                _uiState.value = _uiState.value.copy(note = action.value)
            }
            is AppointmentsAction.OnReminderOffsetChange -> {
                _uiState.value = _uiState.value.copy(reminderOffset = action.value)
            }
            AppointmentsAction.Save -> save()
            is AppointmentsAction.Delete -> delete(action.id)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // A previous error is cleared at the start of each load, so a retry that succeeds
            // hides the old message.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            runCatching {
                healthRepository.listUpcomingAppointments(familyGroupId)
            }.onSuccess { appointments ->
                _uiState.value = _uiState.value.copy(isLoading = false, appointments = appointments)
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = error.message ?: "Randevular yüklenemedi"
                )
            }
        }
    }

    private fun save() {
        // The form is read once, before the coroutine starts, so edits made while a save is
        // running are not sent.
        val current = _uiState.value
        // A save with a name that is empty after trimming, or with a blank date, returns without
        // any message and leaves the dialog open.
        if (current.name.trim().isEmpty()) return
        if (current.appointmentAt.isBlank()) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            runCatching {
                // Optional fields that are blank after trimming are sent as null rather than as
                // empty strings, for example a doctorName of "  " becomes null.
                healthRepository.createAppointment(
                    familyGroupId = familyGroupId,
                    request = CreateDoctorAppointmentRequest(
                        name = current.name.trim(),
                        doctorName = current.doctorName.trim().takeIf { it.isNotBlank() },
                        hospital = current.hospital.trim().takeIf { it.isNotBlank() },
                        appointmentAt = current.appointmentAt.trim(),
                        note = current.note.trim().takeIf { it.isNotBlank() },
                        reminder = buildHealthReminderRequest(current.reminderOffset, current.appointmentAt.trim())
                    )
                )
            }.onSuccess {
                // The dialog closes before load runs, and the new appointment only appears once
                // that reload succeeds.
                _uiState.value = _uiState.value.copy(isAddDialogOpen = false, isSaving = false)
                load()
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(isSaving = false)
                _events.send(AppointmentsEvent.ShowMessage(error.message ?: "Randevu eklenemedi"))
            }
        }
    }

    private fun delete(id: String) {
        viewModelScope.launch {
            runCatching {
                healthRepository.deleteAppointment(id)
            }.onSuccess {
                // The deleted item stays in the list until the reload finishes.
                load()
            }.onFailure { error ->
                _events.send(AppointmentsEvent.ShowMessage(error.message ?: "Randevu silinemedi"))
            }
        }
    }
}
