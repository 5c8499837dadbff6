package com.sydabex.app.core.util

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Where a date falls against today. Days are counted in the device's time zone, so anything on
 * today's date is TODAY whatever its time.
 */
enum class AppDateStatus { PAST, TODAY, UPCOMING }

private val APP_DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy")
private val APP_DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

/**
 * The backend sends ISO-8601 instants (e.g. 2026-12-16T00:00:00Z). A value that doesn't parse
 * gives null; the helpers below then show it as it came.
 */
internal fun parseAppDate(iso: String): ZonedDateTime? =
    runCatching { Instant.parse(iso).atZone(ZoneId.systemDefault()) }.getOrNull()

/** Null when the value doesn't parse, so it counts as neither past nor upcoming. */
fun appDateStatus(iso: String): AppDateStatus? {
    val date = parseAppDate(iso)?.toLocalDate() ?: return null
    val today = LocalDate.now()
    return when {
        date.isBefore(today) -> AppDateStatus.PAST
        date.isAfter(today) -> AppDateStatus.UPCOMING
        else -> AppDateStatus.TODAY
    }
}

/** "Bugün", "Yarın", "Dün", "3 gün sonra" or "3 gün önce". */
fun appRelativeDayLabel(iso: String): String {
    val date = parseAppDate(iso)?.toLocalDate() ?: return iso
    val days = ChronoUnit.DAYS.between(LocalDate.now(), date)
    return when {
        days == 0L -> "Bugün"
        days == 1L -> "Yarın"
        days == -1L -> "Dün"
        days > 0 -> "$days gün sonra"
        else -> "${-days} gün önce"
    }
}

/** dd.MM.yyyy, e.g. 16.12.2026. */
fun formatAppDate(iso: String): String = parseAppDate(iso)?.format(APP_DATE_FORMATTER) ?: iso

/** The same as [formatAppDate], for the iso.formatAppDate() call form. */
@JvmName("formatAppDateOf")
fun String.formatAppDate(): String = formatAppDate(this)

/** dd.MM.yyyy HH:mm, e.g. 16.12.2026 09:30. */
fun formatAppDateTime(iso: String): String = parseAppDate(iso)?.format(APP_DATE_TIME_FORMATTER) ?: iso
