/*
 * Saves the theme mode and color palette as strings in one preferences DataStore and exposes each
 * one as a flow of enum values. Reads pass the stored string through the enum's fromStorageValue,
 * and writes store its storageValue under the same key.
 */
package com.sydabex.app.core.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.sydabex.app.core.ui.theme.ColorPalette
import com.sydabex.app.core.ui.theme.ThemeMode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Small persisted wrapper for appearance preferences.
 */
@Singleton
class AppearancePreferenceStorage @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val themeModeKey = stringPreferencesKey("theme_mode")
    private val colorPaletteKey = stringPreferencesKey("color_palette")

    /**
     * This emits on every change to the store, including edits to the palette key, so collectors
     * can see the same mode again. A missing key passes null to fromStorageValue.
     */
    val themeMode: Flow<ThemeMode> = context.appearanceDataStore.data.map { preferences ->
        ThemeMode.fromStorageValue(preferences[themeModeKey])
    }

    val colorPalette: Flow<ColorPalette> = context.appearanceDataStore.data.map { preferences ->
        ColorPalette.fromStorageValue(preferences[colorPaletteKey])
    }

    /**
     * edit suspends until the change is saved, and the new value then reaches themeMode
     * collectors.
     */
    suspend fun setThemeMode(mode: ThemeMode) {
        context.appearanceDataStore.edit { preferences ->
            preferences[themeModeKey] = mode.storageValue
        }
    }

    suspend fun setColorPalette(palette: ColorPalette) {
        context.appearanceDataStore.edit { preferences ->
            preferences[colorPaletteKey] = palette.storageValue
        }
    }
}
