/*
 * Declares the app's colour constants as top-level Compose Color vals, and every one is a fully
 * opaque 0xFFRRGGBB literal. Accent families (trustBlue, sageGreen, mutedTeal, sunGold,
 * warmOrange, ruby) and status families (error, success, warning) each give light and dark tones
 * plus container and on-colour variants. Two neutral ladders, one unprefixed and one prefixed
 * bolge51, give matching surface, outline and neutral roles. Only outlineLight and outlineDark
 * refer to another val; every other repeated value is a separate literal.
 */
package com.sydabex.app.core.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The 40 and 80 suffixes pair two tones of one accent, and each accent with that pairing is
 * followed by container and on-colour vals for light and dark.
 */
val trustBlue40 = Color(0xFF2E6F95)

val trustBlue80 = Color(0xFF9FCBEA)

val trustBlueContainerLight = Color(0xFFD3E7F5)

val trustBlueContainerDark = Color(0xFF14435F)

val onTrustBlueContainerLight = Color(0xFF04283D)

/**
 * Same literal as trustBlueContainerLight but held separately, so editing one leaves the other
 * unchanged. Each onXContainerDark below repeats its xContainerLight in the same way.
 */
val onTrustBlueContainerDark = Color(0xFFD3E7F5)

val onTrustBlueDark = Color(0xFF00344E)

val sageGreen40 = Color(0xFF3F6B43)

val sageGreen80 = Color(0xFF9ED6A2)

val sageGreenContainerLight = Color(0xFFDCEEDC)

val sageGreenContainerDark = Color(0xFF25502A)

val onSageGreenContainerLight = Color(0xFF0D2410)

val onSageGreenContainerDark = Color(0xFFDCEEDC)

val onSageGreenDark = Color(0xFF0D3312)

val mutedTeal40 = Color(0xFF4C6B78)

val mutedTeal80 = Color(0xFFB2CBD6)

val mutedTealContainerLight = Color(0xFFD8E7ED)

val mutedTealContainerDark = Color(0xFF2E4750)

val onMutedTealContainerLight = Color(0xFF06232C)

val onMutedTealContainerDark = Color(0xFFD8E7ED)

val onMutedTealDark = Color(0xFF0F323C)

val BrushedNickel = Color(0xFF8E9499)

val BrushedNickelLight = Color(0xFFC7CCD0)

val BrushedNickelDark = Color(0xFF6B7176)

val surfaceLight = Color(0xFFF7F3EC)

val surfaceContainerLowestLight = Color(0xFFFDFCFA)

val surfaceContainerLowLight = Color(0xFFF2ECE0)

val surfaceContainerLight = Color(0xFFEBE3D3)

val surfaceContainerHighLight = Color(0xFFE2D7C1)

val surfaceContainerHighestLight = Color(0xFFD8CAAE)

val surfaceVariantLight = Color(0xFFE3DCC8)

val onSurfaceVariantLight = Color(0xFF49463C)

/**
 * This refers to the BrushedNickel val rather than copying its literal, so editing BrushedNickel
 * changes this outline too. Top-level vals in one file initialize in textual order, so keep
 * BrushedNickel declared above this line.
 */
val outlineLight = BrushedNickel

val outlineVariantLight = Color(0xFFCBC4AF)

val neutral10 = Color(0xFF211F1C)

val surfaceDark = Color(0xFF17181A)

val surfaceContainerLowestDark = Color(0xFF0F0F10)

val surfaceContainerLowDark = Color(0xFF1F2022)

val surfaceContainerDark = Color(0xFF27282A)

val surfaceContainerHighDark = Color(0xFF302F2E)

val surfaceContainerHighestDark = Color(0xFF3A3735)

val surfaceVariantDark = Color(0xFF454340)

val onSurfaceVariantDark = Color(0xFFCAC5BC)

/**
 * Like outlineLight, this follows BrushedNickelDark by reference and relies on that val being
 * declared earlier in the file.
 */
val outlineDark = BrushedNickelDark

/**
 * Equal in value to surfaceVariantDark but not linked to it.
 */
val outlineVariantDark = Color(0xFF454340)

val neutral90 = Color(0xFFEDEAE3)

val neutralError = Color(0xFFBA1A1A)

val errorDark = Color(0xFFFFB4AB)

val errorContainerLight = Color(0xFFFFDAD6)

val errorContainerDark = Color(0xFF93000A)

val onErrorContainerLight = Color(0xFF410002)

val onErrorContainerDark = Color(0xFFFFDAD6)

/**
 * successLight is its own literal and differs from sageGreen40, so the sage-green repetition
 * described below starts only at successDark.
 */
val successLight = Color(0xFF2E6B44)

/**
 * From here to onSuccessContainerDark, each colour repeats a SageGreen literal by value only, so
 * SageGreen edits do not carry over.
 */
val successDark = Color(0xFF9ED6A2)

val successContainerLight = Color(0xFFDCEEDC)

val successContainerDark = Color(0xFF25502A)

val onSuccessDark = Color(0xFF0D3312)

val onSuccessContainerLight = Color(0xFF0D2410)

val onSuccessContainerDark = Color(0xFFDCEEDC)

val warningLight = Color(0xFF8B5A00)

val warningDark = Color(0xFFFFC069)

val warningContainerLight = Color(0xFFFFE4B8)

val warningContainerDark = Color(0xFF6B4700)

val onWarningDark = Color(0xFF4A3000)

val onWarningContainerLight = Color(0xFF2D1D00)

val onWarningContainerDark = Color(0xFFFFE4B8)

val sunGold40 = Color(0xFF8A6100)

val sunGold80 = Color(0xFFE8B547)

val sunGoldContainerLight = Color(0xFFFFE4A6)

val sunGoldContainerDark = Color(0xFF5C4200)

val onSunGoldContainerLight = Color(0xFF291A00)

val onSunGoldContainerDark = Color(0xFFFFE4A6)

val onSunGoldDark = Color(0xFF3D2C00)

val warmOrange40 = Color(0xFFA65420)

val warmOrange80 = Color(0xFFE88C3A)

val warmOrangeContainerLight = Color(0xFFFFDBC2)

val warmOrangeContainerDark = Color(0xFF7A3D10)

val onWarmOrangeContainerLight = Color(0xFF351100)

val onWarmOrangeContainerDark = Color(0xFFFFDBC2)

val onWarmOrangeDark = Color(0xFF4A2300)

val ruby40 = Color(0xFFB63A52)

val ruby80 = Color(0xFFEFB0BC)

val rubyContainerLight = Color(0xFFEFCFD2)

val rubyContainerDark = Color(0xFF5C1B29)

val onRubyContainerLight = Color(0xFF3A0817)

val onRubyContainerDark = Color(0xFFEFCFD2)

val onRubyDark = Color(0xFF4A0F1E)

/**
 * The bolge51 vals mirror the unprefixed surface set name for name, from surfaceLight through
 * neutral90, so a second neutral ladder can be swapped in role by role.
 */
val bolge51SurfaceLight = Color(0xFFFFF8EF)

val bolge51SurfaceContainerLowestLight = Color(0xFFFFFFFF)

val bolge51SurfaceContainerLowLight = Color(0xFFFDF0DC)

val bolge51SurfaceContainerLight = Color(0xFFF7E4C8)

val bolge51SurfaceContainerHighLight = Color(0xFFF0D6B0)

val bolge51SurfaceContainerHighestLight = Color(0xFFE8C797)

val bolge51SurfaceVariantLight = Color(0xFFEFDBC0)

val bolge51OnSurfaceVariantLight = Color(0xFF564430)

/**
 * Unlike outlineLight and outlineDark, the bolge51 outlines are plain literals, so BrushedNickel
 * edits do not reach them.
 */
val bolge51OutlineLight = Color(0xFFA88A5F)

val bolge51OutlineVariantLight = Color(0xFFE0CBA8)

val bolge51Neutral10 = Color(0xFF2B1F10)

val bolge51SurfaceDark = Color(0xFF221510)

val bolge51SurfaceContainerLowestDark = Color(0xFF160D09)

val bolge51SurfaceContainerLowDark = Color(0xFF2C1D15)

val bolge51SurfaceContainerDark = Color(0xFF35251A)

val bolge51SurfaceContainerHighDark = Color(0xFF402E20)

val bolge51SurfaceContainerHighestDark = Color(0xFF4C3826)

/**
 * Shares its literal with bolge51SurfaceContainerHighestDark and bolge51OutlineVariantDark, yet
 * the three change independently.
 */
val bolge51SurfaceVariantDark = Color(0xFF4C3826)

val bolge51OnSurfaceVariantDark = Color(0xFFE8D2B5)

val bolge51OutlineDark = Color(0xFFB89B71)

val bolge51OutlineVariantDark = Color(0xFF4C3826)

/**
 * This is the last bolge51 val and matches neutral90 by name, as bolge51Neutral10 matches
 * neutral10.
 */
val bolge51Neutral90 = Color(0xFFF5E9D5)
