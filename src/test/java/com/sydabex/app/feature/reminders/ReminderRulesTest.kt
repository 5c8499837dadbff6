/*
 * Table test for who may complete a reminder. The same cases run against both
 * RemindersUiState.canComplete and ReminderDetailUiState.canComplete, so the two stay in step.
 * Each case pairs an owner flag and a reminder with the expected answer, and the current user is
 * always "me".
 */
package com.sydabex.app.feature.reminders

import com.sydabex.app.feature.reminders.data.ReminderDto
import com.sydabex.app.feature.reminders.presentation.ReminderDetailUiState
import com.sydabex.app.feature.reminders.presentation.RemindersUiState
import org.junit.Assert.assertEquals
import org.junit.Test

class ReminderRulesTest {

    /**
     * Only status and assignee vary between cases. Every other ReminderDto argument is held fixed.
     */
    private fun reminder(status: String, assignee: String?) =
        ReminderDto("r", "g", "Hatırlatma", null, "2026-07-01T10:00:00Z", "NONE", assignee, status, "o", "2026-07-01T10:00:00Z", "2026-07-01T10:00:00Z")

    /** Owner: any open reminder; member: only open ones assigned to them; completed: nobody. List and detail agree. */
    @Test
    fun whoMayCompleteAReminder() {
        val cases = listOf(
            Triple(true, reminder("PENDING", null), true),
            Triple(false, reminder("PENDING", "me"), true),
            Triple(false, reminder("PENDING", "other"), false),
            Triple(false, reminder("PENDING", null), false),
            Triple(true, reminder("COMPLETED", "me"), false),
        )
        // For example, case two is a non-owner with a PENDING reminder assigned to "me", giving
        // true. Case four is the same non-owner with an unassigned reminder, giving false.
        for ((isOwner, reminder, expected) in cases) {
            assertEquals(expected, RemindersUiState(isOwner = isOwner, currentUserId = "me").canComplete(reminder))
            assertEquals(expected, ReminderDetailUiState(reminder = reminder, isOwner = isOwner, currentUserId = "me").canComplete)
        }
    }
}
