/*
 * Builds Material 3 color schemes for two palettes, each in a light and a dark form, plus a
 * separate set of success and warning colors that Material does not define. Each theme composable
 * picks a scheme and an extended set from the same dark flag. It publishes the extended set
 * through a composition local and then applies MaterialTheme with the shared typography and
 * shapes. The overload that takes a ColorPalette forwards to the darkTheme overload. Content must
 * read the extended colors inside one of these themes, or it gets the local's light default.
 */
package com.sydabex.app.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * On the light side, onSuccess and onWarning are plain white, while the dark set uses its own
 * on-color tokens for both.
 */
private val LightExtendedColors = SydaBexExtendedColors(
    success = successLight,
    onSuccess = androidx.compose.ui.graphics.Color.White,
    successContainer = successContainerLight,
    onSuccessContainer = onSuccessContainerLight,
    warning = warningLight,
    onWarning = androidx.compose.ui.graphics.Color.White,
    warningContainer = warningContainerLight,
    onWarningContainer = onWarningContainerLight,
)

/**
 * Both Theme composables use this set in dark mode, so success and warning look the same whichever
 * Material palette is active.
 */
private val DarkExtendedColors = SydaBexExtendedColors(
    success = successDark,
    onSuccess = onSuccessDark,
    successContainer = successContainerDark,
    onSuccessContainer = onSuccessContainerDark,
    warning = warningDark,
    onWarning = onWarningDark,
    warningContainer = warningContainerDark,
    onWarningContainer = onWarningContainerDark,
)

/**
 * When no theme has provided a value, reads fall back to the light set. Because it is a static
 * local, changing the provided set recomposes the whole subtree below the provider rather than
 * only the readers.
 */
internal val LocalSydaBexExtendedColors = staticCompositionLocalOf { LightExtendedColors }

/**
 * Background and surface share one color, so tiers of depth come from the surfaceContainer roles.
 * Any Material role not set here keeps the lightColorScheme default.
 */
private val LightColors = lightColorScheme(
    // Primary — Trust Blue
    primary = trustBlue40,
    onPrimary = androidx.compose.ui.graphics.Color.White,
    primaryContainer = trustBlueContainerLight,
    onPrimaryContainer = onTrustBlueContainerLight,
    // Secondary — Sage Green
    secondary = sageGreen40,
    onSecondary = androidx.compose.ui.graphics.Color.White,
    secondaryContainer = sageGreenContainerLight,
    onSecondaryContainer = onSageGreenContainerLight,
    // Tertiary — Muted Teal
    tertiary = mutedTeal40,
    onTertiary = androidx.compose.ui.graphics.Color.White,
    tertiaryContainer = mutedTealContainerLight,
    onTertiaryContainer = onMutedTealContainerLight,
    // Surfaces
    background = surfaceLight,
    onBackground = neutral10,
    surface = surfaceLight,
    onSurface = neutral10,
    surfaceVariant = surfaceVariantLight,
    onSurfaceVariant = onSurfaceVariantLight,
    // Error
    error = neutralError,
    onError = androidx.compose.ui.graphics.Color.White,
    errorContainer = errorContainerLight,
    onErrorContainer = onErrorContainerLight,
    // Outline
    outline = outlineLight,
    outlineVariant = outlineVariantLight,
    // Surface containers
    surfaceContainer = surfaceContainerLight,
    surfaceContainerHigh = surfaceContainerHighLight,
    surfaceContainerHighest = surfaceContainerHighestLight,
    surfaceContainerLow = surfaceContainerLowLight,
    surfaceContainerLowest = surfaceContainerLowestLight,
)

/**
 * Mirrors LightColors role by role, using the 80 tones for the accent colors and dark-specific
 * on-colors instead of white. onError is given as an inline literal rather than a named token.
 */
private val DarkColors = darkColorScheme(
    // Primary
    primary = trustBlue80,
    onPrimary = onTrustBlueDark,
    primaryContainer = trustBlueContainerDark,
    onPrimaryContainer = onTrustBlueContainerDark,
    // Secondary
    secondary = sageGreen80,
    onSecondary = onSageGreenDark,
    secondaryContainer = sageGreenContainerDark,
    onSecondaryContainer = onSageGreenContainerDark,
    // Tertiary
    tertiary = mutedTeal80,
    onTertiary = onMutedTealDark,
    tertiaryContainer = mutedTealContainerDark,
    onTertiaryContainer = onMutedTealContainerDark,
    // Surfaces
    background = surfaceDark,
    onBackground = neutral90,
    surface = surfaceDark,
    onSurface = neutral90,
    surfaceVariant = surfaceVariantDark,
    onSurfaceVariant = onSurfaceVariantDark,
    // Error
    error = errorDark,
    onError = androidx.compose.ui.graphics.Color(0xFF690005),
    errorContainer = errorContainerDark,
    onErrorContainer = onErrorContainerDark,
    // Outline
    outline = outlineDark,
    outlineVariant = outlineVariantDark,
    // Surface containers
    surfaceContainer = surfaceContainerDark,
    surfaceContainerHigh = surfaceContainerHighDark,
    surfaceContainerHighest = surfaceContainerHighestDark,
    surfaceContainerLow = surfaceContainerLowDark,
    surfaceContainerLowest = surfaceContainerLowestDark,
)

// ── Bolge 51 — sun gold / warm orange / ruby palette ─────────────────────────

private val Bolge51LightColors = lightColorScheme(
    primary = sunGold40,
    onPrimary = androidx.compose.ui.graphics.Color.White,
    primaryContainer = sunGoldContainerLight,
    onPrimaryContainer = onSunGoldContainerLight,
    secondary = warmOrange40,
    onSecondary = androidx.compose.ui.graphics.Color.White,
    secondaryContainer = warmOrangeContainerLight,
    onSecondaryContainer = onWarmOrangeContainerLight,
    tertiary = ruby40,
    onTertiary = androidx.compose.ui.graphics.Color.White,
    tertiaryContainer = rubyContainerLight,
    onTertiaryContainer = onRubyContainerLight,
    background = bolge51SurfaceLight,
    onBackground = bolge51Neutral10,
    surface = bolge51SurfaceLight,
    onSurface = bolge51Neutral10,
    surfaceVariant = bolge51SurfaceVariantLight,
    onSurfaceVariant = bolge51OnSurfaceVariantLight,
    error = neutralError,
    onError = androidx.compose.ui.graphics.Color.White,
    errorContainer = errorContainerLight,
    onErrorContainer = onErrorContainerLight,
    outline = bolge51OutlineLight,
    outlineVariant = bolge51OutlineVariantLight,
    surfaceContainer = bolge51SurfaceContainerLight,
    surfaceContainerHigh = bolge51SurfaceContainerHighLight,
    surfaceContainerHighest = bolge51SurfaceContainerHighestLight,
    surfaceContainerLow = bolge51SurfaceContainerLowLight,
    surfaceContainerLowest = bolge51SurfaceContainerLowestLight,
)

/**
 * The error roles reuse the same tokens as DarkColors, so error states look the same in both
 * palettes. Only the accent, neutral, outline and container roles differ.
 */
private val Bolge51DarkColors = darkColorScheme(
    primary = sunGold80,
    onPrimary = onSunGoldDark,
    primaryContainer = sunGoldContainerDark,
    onPrimaryContainer = onSunGoldContainerDark,
    secondary = warmOrange80,
    onSecondary = onWarmOrangeDark,
    secondaryContainer = warmOrangeContainerDark,
    onSecondaryContainer = onWarmOrangeContainerDark,
    tertiary = ruby80,
    onTertiary = onRubyDark,
    tertiaryContainer = rubyContainerDark,
    onTertiaryContainer = onRubyContainerDark,
    background = bolge51SurfaceDark,
    onBackground = bolge51Neutral90,
    surface = bolge51SurfaceDark,
    onSurface = bolge51Neutral90,
    surfaceVariant = bolge51SurfaceVariantDark,
    onSurfaceVariant = bolge51OnSurfaceVariantDark,
    error = errorDark,
    onError = androidx.compose.ui.graphics.Color(0xFF690005),
    errorContainer = errorContainerDark,
    onErrorContainer = onErrorContainerDark,
    outline = bolge51OutlineDark,
    outlineVariant = bolge51OutlineVariantDark,
    surfaceContainer = bolge51SurfaceContainerDark,
    surfaceContainerHigh = bolge51SurfaceContainerHighDark,
    surfaceContainerHighest = bolge51SurfaceContainerHighestDark,
    surfaceContainerLow = bolge51SurfaceContainerLowDark,
    surfaceContainerLowest = bolge51SurfaceContainerLowestDark,
)

/** Original cool palette (trust-blue + sage + muted-teal). */
@Composable
fun SydaBexTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Both selections below read the same flag, so the Material scheme and the extended colors are
    // never mixed between light and dark. For example, darkTheme = true yields DarkColors together
    // with DarkExtendedColors.
    val colorScheme = if (darkTheme) DarkColors else LightColors
    val extendedColors = if (darkTheme) DarkExtendedColors else LightExtendedColors

    // The provider wraps MaterialTheme so that content sees both the Material scheme and the
    // extended colors. A nested theme call replaces both for its own subtree only.
    CompositionLocalProvider(LocalSydaBexExtendedColors provides extendedColors) {
        // Typography and shapes do not change between light and dark; only the color scheme does.
        MaterialTheme(
            colorScheme = colorScheme,
            typography = sydaBexTypography,
            shapes = SydaBexShapes,
            content = content,
        )
    }
}

/**
 * The app's entry form: the light or dark choice resolved from ThemeMode, and the saved palette.
 */
@Composable
fun SydaBexTheme(
    isDark: Boolean,
    palette: ColorPalette,
    content: @Composable () -> Unit,
) {
    // The caller supplies isDark, so the isSystemInDarkTheme default of the target overload is
    // never used on this path. The resolved mode is passed straight through.
    when (palette) {
        // BEN_AILEM selects the trust-blue, sage and muted-teal schemes, and the content lambda is
        // passed through unchanged.
        ColorPalette.BEN_AILEM -> SydaBexTheme(darkTheme = isDark, content = content)
    }
}

/**
 * Bölge 51 teması: altın + turuncu + yakut paleti. Typography ve shape'ler
 * [SydaBexTheme] ile ortak.
 *
 * Extended semantic renkler (success / warning) [SydaBexTheme] ile aynı.
 */
@Composable
fun Bolge51Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Only the Material scheme differs from SydaBexTheme; typography and shapes are shared.
    val colorScheme = if (darkTheme) Bolge51DarkColors else Bolge51LightColors
    // The success and warning colors come from the SydaBexTheme palette rather than the gold and
    // orange one.
    val extendedColors = if (darkTheme) DarkExtendedColors else LightExtendedColors

    // Same provider-then-MaterialTheme nesting as SydaBexTheme, so content reads the extended
    // colors the same way under either palette.
    CompositionLocalProvider(LocalSydaBexExtendedColors provides extendedColors) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = sydaBexTypography,
            shapes = SydaBexShapes,
            content = content,
        )
    }
}
