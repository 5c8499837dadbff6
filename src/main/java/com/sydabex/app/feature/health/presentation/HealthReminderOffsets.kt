/*
 * Builds reminder requests for health appointments and daily medication from ISO-8601 instants.
 * Each builder returns null when reminders are off or the time fails to parse. Offset keys match
 * the first element of each APPOINTMENT_REMINDER_OFFSETS pair.
 */
package com.sydabex.app.feature.health.presentation

import com.sydabex.app.feature.health.data.HealthReminderRequest
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Each pair is a stored key and its Turkish display label. The keys must match the when branches
 * below.
 */
val APPOINTMENT_REMINDER_OFFSETS: List<Pair<String, String>> = listOf(
    "NONE" to "Hatırlatma yok",
    "ONE_DAY_BEFORE" to "1 gün kala",
    "TWO_HOURS_BEFORE" to "2 saat kala"
)

/**
 * Seçilen ofsete göre hatırlatma isteği üretir.
 * @param eventDateTime ISO-8601 anı (Instant biçiminde) — etkinlik anı
 */
fun buildHealthReminderRequest(offset: String, eventDateTime: String): HealthReminderRequest? {
    if (offset == "NONE") return null
    val event = runCatching { Instant.parse(eventDateTime) }.getOrNull() ?: return null
    // An unrecognised offset falls through to else and schedules the reminder at the event instant
    // itself.
    val scheduled = when (offset) {
        "ONE_DAY_BEFORE" -> event.minus(1, ChronoUnit.DAYS)
        "TWO_HOURS_BEFORE" -> event.minus(2, ChronoUnit.HOURS)
        else -> event
    }
    return HealthReminderRequest(reminderDateTime = scheduled.toString())
}

/** İlaç için günlük başlangıca göre ilk günlük hatırlatma. */
fun buildDailyMedicationReminderRequest(enabled: Boolean, startDateTime: String): HealthReminderRequest? {
    if (!enabled) return null
    val start = runCatching { Instant.parse(startDateTime) }.getOrNull() ?: return null
    return HealthReminderRequest(reminderDateTime = start.toString(), repeatType = "DAILY")
}
