/*
 * Adapts a per-event content-type function to an index-based one by first looking up the event in
 * items.
 */
package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.SchoolCalendarEventDto

private class SchoolCalendarItemContentTypeAt(
    private val contentType: (SchoolCalendarEventDto) -> Any?,
    private val items: List<SchoolCalendarEventDto>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
