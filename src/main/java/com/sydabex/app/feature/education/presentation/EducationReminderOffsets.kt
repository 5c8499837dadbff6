/*
 * Turns a reminder option key and an ISO-8601 instant string into a request holding the reminder
 * time. The list pairs each key with its display label.
 */
package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.EducationReminderRequest
import java.time.Instant
import java.time.temporal.ChronoUnit

/** Hatırlatma seçenekleri: etkinlik ISO saatinden geri sayım. */
val EDUCATION_REMINDER_OFFSETS = listOf(
    "NONE" to "Hatırlatma yok",
    "ONE_DAY_BEFORE" to "1 gün kala",
    "TWO_HOURS_BEFORE" to "2 saat kala",
)

fun buildEducationReminderRequest(
    offset: String,
    eventDateTime: String,
): EducationReminderRequest? {
    if (offset == "NONE") return null
    // A string that Instant.parse rejects, such as one without a zone offset, gives null instead
    // of throwing.
    val evt = runCatching { Instant.parse(eventDateTime) }.getOrNull() ?: return null
    val remindAt = when (offset) {
        "ONE_DAY_BEFORE" -> evt.minus(1, ChronoUnit.DAYS)
        "TWO_HOURS_BEFORE" -> evt.minus(2, ChronoUnit.HOURS)
        else -> evt
    }
    return EducationReminderRequest(reminderDateTime = remindAt.toString())
}
