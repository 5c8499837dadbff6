/*
 * A singleton function that maps a parent meeting to its id string.
 */
package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.ParentMeetingDto

private object ParentMeetingIdReference : (ParentMeetingDto) -> String {
    override fun invoke(dto: ParentMeetingDto): String =
        dto.id
}
