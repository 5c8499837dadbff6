/*
 * Checks how buildEducationReminderRequest turns an offset name and an ISO-8601 instant into a
 * reminder request, and returns null for NONE.
 */
package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.EducationReminderRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EducationRulesTest {

    @Test
    fun reminderOffsetsScheduleBeforeTheEvent() {
        val at = "2026-09-01T09:00:00Z"
        assertNull(buildEducationReminderRequest("NONE", at))
        // 09:00Z on 1 September minus one day is 09:00Z on 31 August. The two-hour case below
        // gives 07:00Z on the same day.
        assertEquals(EducationReminderRequest("2026-08-31T09:00:00Z", "NONE"), buildEducationReminderRequest("ONE_DAY_BEFORE", at))
        assertEquals(EducationReminderRequest("2026-09-01T07:00:00Z", "NONE"), buildEducationReminderRequest("TWO_HOURS_BEFORE", at))
        // A time that doesn't parse gives no reminder rather than an error.
        assertNull(buildEducationReminderRequest("ONE_DAY_BEFORE", "01.09.2026"))
    }
}
