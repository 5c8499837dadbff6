/*
 * A zero-argument callback that, when invoked, sends AppointmentsAction.Delete with the captured
 * appointment's id to the given handler.
 */
package com.sydabex.app.feature.health.presentation

import com.sydabex.app.feature.health.data.DoctorAppointmentDto

internal class DeleteAppointmentAction(
    private val onAction: (AppointmentsAction) -> Unit,
    private val appointment: DoctorAppointmentDto,
) : () -> Unit {
    override fun invoke() {
        onAction(AppointmentsAction.Delete(appointment.id))
    }
}
