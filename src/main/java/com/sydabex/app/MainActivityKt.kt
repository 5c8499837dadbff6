/*
 * Turns a theme mode into a dark flag. Only SYSTEM reads the device setting, so it needs
 * composition.
 */
package com.sydabex.app

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.sydabex.app.core.ui.theme.ThemeMode

@Composable
internal fun resolveDarkTheme(mode: ThemeMode): Boolean = when (mode) {
    ThemeMode.SYSTEM -> isSystemInDarkTheme()
    ThemeMode.LIGHT -> false
    ThemeMode.DARK -> true
}
