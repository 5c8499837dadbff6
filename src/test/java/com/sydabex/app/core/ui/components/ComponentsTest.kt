/*
 * Compose UI tests for two components. The first test checks that ErrorState shows its retry
 * button only when onRetry is given. The second checks that DateTimePickerField shows an ISO
 * instant in the device's zone and reports the picked day and time back as an ISO instant.
 */
package com.sydabex.app.core.ui.components

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {

    @get:Rule val compose = createComposeRule()

    /**
     * The default zone is saved when the test class is built and restored after each test, because
     * the picker test changes it for the whole JVM.
     */
    private val savedZone = TimeZone.getDefault()

    @After fun restoreZone() = TimeZone.setDefault(savedZone)

    @Test
    fun errorStateRetriesOnlyWhenGivenOnRetry() {
        var retries = 0
        // This flag is held in Compose state, so switching it recomposes ErrorState within the
        // same content.
        var withRetry by mutableStateOf(true)
        compose.setContent {
            ErrorState(message = "Bağlantı kurulamadı", onRetry = if (withRetry) ({ retries++ }) else null)
        }
        compose.onNodeWithText("Bağlantı kurulamadı").assertIsDisplayed()
        compose.onNodeWithText("Tekrar dene").performClick()
        assertEquals(1, retries)
        withRetry = false
        compose.onNodeWithText("Tekrar dene").assertDoesNotExist()
    }

    @Test
    fun dateTimePickerShowsLocalTimeAndReportsAnIsoInstant() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"))
        var value by mutableStateOf("2026-12-16T06:30:00Z")
        var reported: String? = null
        compose.setContent {
            DateTimePickerField(label = "Tarih/saat", value = value, onValueChange = { reported = it })
        }
        // The field shows the instant in Istanbul time, where 06:30 UTC plus three hours is 09:30
        // on the same day.
        compose.onNodeWithText("16.12.2026 09:30").performClick()
        compose.onNodeWithText("İleri").performClick()
        compose.onNodeWithText("Saat seçin").assertIsDisplayed()
        compose.onNodeWithText("Tamam").performClick()
        // The preselected day and time come back as the same instant.
        assertEquals("2026-12-16T06:30:00Z", reported)
        // A value that cannot be parsed must not leave the old formatted text on screen.
        value = "geçersiz"
        compose.onNodeWithText("16.12.2026 09:30").assertDoesNotExist()
    }
}
