/*
 * Maps a calendar event to its id, as a stateless function object.
 */
package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.SchoolCalendarEventDto

private data object SchoolCalendarEventIdGetter : (SchoolCalendarEventDto) -> String {
    override fun invoke(event: SchoolCalendarEventDto) = event.id
}
