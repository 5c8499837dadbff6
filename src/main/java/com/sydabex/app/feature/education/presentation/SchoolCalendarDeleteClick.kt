/*
 * Turns a delete tap on one event into a Delete action that carries only that event's id.
 */
package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.SchoolCalendarEventDto

internal class SchoolCalendarDeleteClick(
    private val onAction: (SchoolCalendarAction) -> Unit,
    private val event: SchoolCalendarEventDto,
) : () -> Unit {
    override fun invoke() = onAction(SchoolCalendarAction.Delete(event.id))
}
