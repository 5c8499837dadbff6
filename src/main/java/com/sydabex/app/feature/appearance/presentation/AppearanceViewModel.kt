package com.sydabex.app.feature.appearance.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydabex.app.core.datastore.AppearancePreferenceStorage
import com.sydabex.app.core.ui.theme.ColorPalette
import com.sydabex.app.core.ui.theme.ThemeMode
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Owns the two appearance choices: theme mode and color palette.
 *
 * Writes straight through to [AppearancePreferenceStorage]. Both flows are
 * exposed as eagerly started [StateFlow]s, so a freshly-opened appearance
 * screen has a current selection immediately, falling back to the defaults
 * until the storage emits.
 */
class AppearanceViewModel @Inject constructor(
    private val storage: AppearancePreferenceStorage,
) : ViewModel() {

    /**
     * Eagerly keeps collecting with no subscribers, for as long as the ViewModel lives.
     */
    val themeMode: StateFlow<ThemeMode> = storage.themeMode.stateIn(
        scope         = viewModelScope,
        started       = SharingStarted.Eagerly,
        initialValue  = ThemeMode.DEFAULT,
    )

    val colorPalette: StateFlow<ColorPalette> = storage.colorPalette.stateIn(
        scope         = viewModelScope,
        started       = SharingStarted.Eagerly,
        initialValue  = ColorPalette.DEFAULT,
    )

    fun onThemeModeSelected(mode: ThemeMode) {
        // The new mode is not set locally; themeMode changes only after storage emits it. The
        // write is cancelled if the ViewModel is cleared first.
        viewModelScope.launch { storage.setThemeMode(mode) }
    }

    fun onColorPaletteSelected(palette: ColorPalette) {
        // Checked before launching, so an unavailable palette leaves colorPalette at its previous
        // value.
        if (!palette.available) return // unavailable palettes are never stored
        viewModelScope.launch { storage.setColorPalette(palette) }
    }
}
