/*
 * A Robolectric test of the appearance screen: a theme mode picked on screen goes through
 * AppearanceViewModel into AppearancePreferenceStorage. A second view model on a new storage
 * object reads the same mode back, together with the palette it reports.
 */
package com.sydabex.app.feature.appearance

import android.content.Context
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.sydabex.app.core.datastore.AppearancePreferenceStorage
import com.sydabex.app.core.ui.theme.ColorPalette
import com.sydabex.app.core.ui.theme.ThemeMode
import com.sydabex.app.feature.appearance.presentation.AppearanceScreen
import com.sydabex.app.feature.appearance.presentation.AppearanceViewModel
import com.sydabex.app.feature.main.awaitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppearanceScreenTest {

    /**
     * A plain compose rule is enough, because no activity API is used.
     */
    @get:Rule val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun chosenThemeModeIsSavedAndShownAfterRestart() {
        val storage = AppearancePreferenceStorage(context)
        // Resets the stored mode first, so a value saved earlier cannot already be DARK.
        runBlocking { storage.setThemeMode(ThemeMode.SYSTEM) }
        val viewModel = AppearanceViewModel(storage)
        compose.setContent { AppearanceScreen(onNavigateBack = {}, viewModel = viewModel) }

        compose.onNodeWithText("Koyu").performClick()
        // The view model's mode changes after the click, so the test polls for it.
        compose.awaitUntil { viewModel.themeMode.value == ThemeMode.DARK }
        compose.onNodeWithText("Koyu").assertIsSelected()
        // The palette option is shown as selected even though only the mode was changed.
        compose.onNodeWithText("Ben&Ailem").assertIsSelected()
        // The new mode is saved to storage, not only held in memory.
        assertEquals(ThemeMode.DARK, runBlocking { storage.themeMode.first() })

        // A fresh storage and view model, as after a restart, read the saved choice back.
        val afterRestart = AppearanceViewModel(AppearancePreferenceStorage(context))
        // The new view model loads its values asynchronously, so its mode starts out unset and is
        // polled for.
        compose.awaitUntil { afterRestart.themeMode.value == ThemeMode.DARK }
        assertEquals(ColorPalette.BEN_AILEM, afterRestart.colorPalette.value)
    }
}
