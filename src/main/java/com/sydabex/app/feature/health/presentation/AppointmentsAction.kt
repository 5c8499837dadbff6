/*
 * Each step a user takes on the appointments screen is one value here, so a when over
 * AppointmentsAction can cover every case.
 */
package com.sydabex.app.feature.health.presentation

/**
 * User intents for the doctor appointments screen, forwarded to AppointmentsViewModel.onAction.
 */
sealed interface AppointmentsAction {
    data object Load : AppointmentsAction
    data object OpenAddDialog : AppointmentsAction
    data object DismissAddDialog : AppointmentsAction
    data class OnNameChange(val value: String) : AppointmentsAction
    data class OnDoctorNameChange(val value: String) : AppointmentsAction
    data class OnHospitalChange(val value: String) : AppointmentsAction
    data class OnAppointmentAtChange(val value: String) : AppointmentsAction
    data class OnNoteChange(val value: String) : AppointmentsAction
    /**
     * The reminder offset arrives as raw text like the other fields; turning it into a number is
     * left to the receiver.
     */
    data class OnReminderOffsetChange(val value: String) : AppointmentsAction
    data object Save : AppointmentsAction
    data class Delete(val id: String) : AppointmentsAction
}
