/*
 * Hosts the Compose UI. It reads the stored theme mode and color palette as lifecycle-aware state
 * and resolves whether the theme is dark. It wraps the app in the theme and writes the user's
 * choices back to storage from a coroutine tied to the composition.
 */
package com.sydabex.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sydabex.app.core.ui.theme.SydaBexTheme
import com.sydabex.app.core.ui.theme.ColorPalette
import com.sydabex.app.core.ui.theme.ThemeMode
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // remember fetches the storage from the application entry point once, so
            // recompositions reuse it instead of looking it up again.
            val appearanceStorage = remember {
                EntryPointAccessors.fromApplication(
                    applicationContext,
                    AppearanceStorageEntryPoint::class.java
                ).appearancePreferenceStorage()
            }
            // Writes launched in this scope are cancelled if the composition leaves before they
            // finish.
            val scope = rememberCoroutineScope()

            // SYSTEM applies only until the first stored value is emitted, so the first frame
            // follows the device setting.
            val themeMode by appearanceStorage.themeMode.collectAsStateWithLifecycle(
                initialValue = ThemeMode.SYSTEM
            )
            // The default palette likewise shows only until the stored palette is read.
            val colorPalette by appearanceStorage.colorPalette.collectAsStateWithLifecycle(
                initialValue = ColorPalette.DEFAULT
            )

            // This runs on each recomposition, so SYSTEM mode tracks changes to the device's dark
            // setting.
            val isDark = resolveDarkTheme(themeMode)

            SydaBexTheme(isDark = isDark, palette = colorPalette) {
                // The callbacks only write to storage; the new value comes back through the flows
                // above and triggers recomposition.
                SydaBexApp(
                    themeMode = themeMode,
                    colorPalette = colorPalette,
                    onThemeModeChange = { mode ->
                        scope.launch { appearanceStorage.setThemeMode(mode) }
                    },
                    onColorPaletteChange = { palette ->
                        scope.launch { appearanceStorage.setColorPalette(palette) }
                    },
                )
            }
        }
    }
}
