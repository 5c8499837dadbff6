/*
 * Holds the appointments screen state: the loaded list with loading and error flags, plus the
 * add-dialog form fields as raw strings. Defaults start in loading with an empty form.
 */
package com.sydabex.app.feature.health.presentation

import com.sydabex.app.feature.health.data.DoctorAppointmentDto

data class AppointmentsUiState(
    val isLoading: Boolean = true,
    val appointments: List<DoctorAppointmentDto> = emptyList(),
    val errorMessage: String? = null,
    val isAddDialogOpen: Boolean = false,
    val name: String = "",
    val doctorName: String = "",
    val hospital: String = "",
    val appointmentAt: String = "",
    val note: String = "",
    val reminderOffset: String = "NONE",
    val isSaving: Boolean = false,
)
