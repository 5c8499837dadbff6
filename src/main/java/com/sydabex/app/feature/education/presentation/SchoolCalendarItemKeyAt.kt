/*
 * Adapts a per-event key function to an index-based one. An index outside items makes the lookup
 * throw.
 */
package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.SchoolCalendarEventDto

private class SchoolCalendarItemKeyAt(
    private val key: (SchoolCalendarEventDto) -> Any,
    private val items: List<SchoolCalendarEventDto>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
