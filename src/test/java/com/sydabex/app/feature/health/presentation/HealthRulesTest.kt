/*
 * Pins three pure rules behind the health screens: reminder offsets before an event, the opt-in
 * daily medication reminder, and who may see private records.
 */
package com.sydabex.app.feature.health.presentation

import com.sydabex.app.feature.health.data.HealthReminderRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HealthRulesTest {

    @Test
    fun reminderOffsetsScheduleBeforeTheEvent() {
        val at = "2026-03-10T09:00:00Z"
        assertNull(buildHealthReminderRequest("NONE", at))
        // Same arithmetic as for education: 09:00Z on 10 March minus a day is 09:00Z on 9 March,
        // and minus two hours is 07:00Z.
        assertEquals(HealthReminderRequest("2026-03-09T09:00:00Z", "NONE"), buildHealthReminderRequest("ONE_DAY_BEFORE", at))
        assertEquals(HealthReminderRequest("2026-03-10T07:00:00Z", "NONE"), buildHealthReminderRequest("TWO_HOURS_BEFORE", at))
        // A date that doesn't parse gives no reminder rather than an error.
        assertNull(buildHealthReminderRequest("ONE_DAY_BEFORE", "10.03.2026"))
    }

    @Test
    fun medicationReminderIsDailyFromTheStartOnlyWhenAsked() {
        // Switched off, no request is built. Switched on, the reminder starts at the given start
        // time and repeats DAILY rather than NONE.
        assertNull(buildDailyMedicationReminderRequest(false, "2026-03-10T08:00:00Z"))
        assertEquals(
            HealthReminderRequest("2026-03-10T08:00:00Z", "DAILY"),
            buildDailyMedicationReminderRequest(true, "2026-03-10T08:00:00Z"),
        )
    }

    @Test
    fun privateAccessFollowsRoleThenGrant() {
        // The role decides first: OWNER passes without a grant and CHILD fails even with one. Only
        // MEMBER depends on the grant.
        assertTrue(hasPrivateAccess("OWNER", false))
        assertFalse(hasPrivateAccess("CHILD", true))
        assertTrue(hasPrivateAccess("MEMBER", true))
        assertFalse(hasPrivateAccess("MEMBER", false))
    }
}
