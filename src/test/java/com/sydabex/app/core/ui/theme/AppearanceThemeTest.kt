/*
 * Checks how ThemeMode and ColorPalette read stored values, that AppearancePreferenceStorage saves
 * a theme mode, and that SydaBexTheme takes its dark or light surface from its flag.
 */
package com.sydabex.app.core.ui.theme

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.sydabex.app.core.datastore.AppearancePreferenceStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppearanceThemeTest {

    @get:Rule val compose = createComposeRule()

    @Test
    fun themeModeIsStoredAndUnknownValuesFallBack() = runBlocking {
        val storage = AppearancePreferenceStorage(ApplicationProvider.getApplicationContext<Context>())
        // Nothing saved (a missing key reads as null): the defaults. The store itself is shared by
        // the JVM's tests, so another test may have saved a choice already.
        assertEquals(ThemeMode.SYSTEM, ThemeMode.fromStorageValue(null))
        assertEquals(ColorPalette.DEFAULT, ColorPalette.fromStorageValue(null))
        storage.setThemeMode(ThemeMode.DARK)
        assertEquals(ThemeMode.DARK, storage.themeMode.first())
        // Parsing is case-sensitive: a lowercase value maps to its mode, while a differently cased
        // one falls back to SYSTEM.
        assertEquals(ThemeMode.LIGHT, ThemeMode.fromStorageValue("light"))
        assertEquals(ThemeMode.SYSTEM, ThemeMode.fromStorageValue("Dark"))
    }

    @Test
    fun sydaBexThemeFollowsIsDark() {
        var dark = Color.Unspecified
        var light = Color.Unspecified
        compose.setContent {
            // Both themes compose in one setContent, and each captures the surface color it
            // provides. The dark one is also given a palette, and its surface must still equal
            // surfaceDark.
            SydaBexTheme(isDark = true, palette = ColorPalette.BEN_AILEM) { dark = MaterialTheme.colorScheme.surface }
            SydaBexTheme(darkTheme = false) { light = MaterialTheme.colorScheme.surface }
        }
        // waitForIdle makes sure composition has run before the captured colors are compared.
        compose.waitForIdle()
        assertEquals(surfaceDark, dark)
        assertEquals(surfaceLight, light)
    }
}
