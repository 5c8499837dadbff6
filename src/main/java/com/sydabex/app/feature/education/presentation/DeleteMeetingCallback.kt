/*
 * Wraps one meeting so that calling it with no arguments sends a Delete action carrying that
 * meeting's id.
 */
package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.ParentMeetingDto

private class DeleteMeetingCallback(
    private val onAction: (ParentMeetingsAction) -> Unit,
    private val meeting: ParentMeetingDto,
) : () -> Unit {
    override operator fun invoke() {
        onAction(ParentMeetingsAction.Delete(meeting.id))
    }
}
