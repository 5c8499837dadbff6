/*
 * Plain JUnit tests for the date helpers, run with the default zone set to Istanbul so that
 * local-day results are fixed. The iso helper builds instants relative to today, so day boundaries
 * are tested without hard-coded dates.
 */
package com.sydabex.app.core.util

import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class AppDatesTest {

    private val zone = ZoneId.of("Europe/Istanbul")
    private val savedZone = TimeZone.getDefault()

    /**
     * Setting the default zone makes device-zone formatting give Istanbul times, and the saved
     * zone is put back after each test.
     */
    @Before fun setZone() = TimeZone.setDefault(TimeZone.getTimeZone(zone))
    @After fun restoreZone() = TimeZone.setDefault(savedZone)

    /** The ISO instant of [days] from today at [hour]:[minute] on the device's clock. */
    private fun iso(days: Long, hour: Int = 12, minute: Int = 0): String =
        LocalDate.now(zone).plusDays(days).atTime(hour, minute).atZone(zone).toInstant().toString()

    @Test
    fun statusGoesByTheLocalDay() {
        // One minute before midnight yesterday still counts as PAST, and midnight today counts as
        // TODAY, so the status follows the local day and not a 24-hour window.
        assertEquals(AppDateStatus.PAST, appDateStatus(iso(-1, 23, 59)))
        assertEquals(AppDateStatus.TODAY, appDateStatus(iso(0, 0, 0)))
        assertEquals(AppDateStatus.TODAY, appDateStatus(iso(0, 23, 59)))
        assertEquals(AppDateStatus.UPCOMING, appDateStatus(iso(1, 0, 0)))
        // A string that is not an ISO instant yields null instead of a status.
        assertNull(appDateStatus("15.08.2024 10:00"))
    }

    @Test
    fun relativeDayLabels() {
        assertEquals("Bugün", appRelativeDayLabel(iso(0)))
        assertEquals("Yarın", appRelativeDayLabel(iso(1, 0, 0)))
        assertEquals("Dün", appRelativeDayLabel(iso(-1, 23, 59)))
        assertEquals("3 gün sonra", appRelativeDayLabel(iso(3)))
        assertEquals("5 gün önce", appRelativeDayLabel(iso(-5)))
        assertEquals("", appRelativeDayLabel(""))
    }

    @Test
    fun formatsInTheDeviceZoneAndShowsBadInputAsIs() {
        // 22:30 UTC is 01:30 the next day in Istanbul (UTC+3).
        assertEquals("16.12.2026", formatAppDate("2026-12-15T22:30:00Z"))
        assertEquals("16.12.2026", "2026-12-15T22:30:00Z".formatAppDate())
        assertEquals("16.12.2026 01:30", formatAppDateTime("2026-12-15T22:30:00Z"))
        assertEquals("16.12.2026 03:00", formatAppDateTime("2026-12-16T00:00:00Z"))
        assertEquals("15.08.2024 10:00", "15.08.2024 10:00".formatAppDate())
        assertEquals("yakında", formatAppDateTime("yakında"))
    }
}
