/*
 * Reference to DoctorAppointmentDto's id property; get casts its receiver to DoctorAppointmentDto,
 * so any other receiver throws ClassCastException.
 */
package com.sydabex.app.feature.health.presentation

import com.sydabex.app.feature.health.data.DoctorAppointmentDto
import kotlin.jvm.internal.PropertyReference1Impl

private object DoctorAppointmentIdReference : PropertyReference1Impl(DoctorAppointmentDto::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as DoctorAppointmentDto).id
}
