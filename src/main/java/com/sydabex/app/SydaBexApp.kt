package com.sydabex.app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sydabex.app.core.ui.theme.ColorPalette
import com.sydabex.app.core.ui.theme.ThemeMode
import com.sydabex.app.navigation.SydaBexNavGraph

/**
 * The app's root: the navigation graph on the theme's background. The appearance screen saves its
 * choices itself, and MainActivity restyles from the stored values.
 */
@Composable
fun SydaBexApp(
    themeMode: ThemeMode,
    colorPalette: ColorPalette,
    onThemeModeChange: (ThemeMode) -> Unit,
    onColorPaletteChange: (ColorPalette) -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        SydaBexNavGraph()
    }
}
