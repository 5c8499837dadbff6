package com.sydabex.app.core.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is 0xAARRGGBB; the leading FF makes every colour in this file fully opaque.
 */
val TrustBlue40 = Color(0xFF2E6F95)

val TrustBlue80 = Color(0xFF9FCBEA)

val TrustBlueContainerLight = Color(0xFFD3E7F5)

val TrustBlueContainerDark = Color(0xFF14435F)

val OnTrustBlueContainerLight = Color(0xFF04283D)

/**
 * Same literal as TrustBlueContainerLight but held separately, so editing one leaves the other
 * unchanged. Each OnXContainerDark below repeats its XContainerLight in the same way.
 */
val OnTrustBlueContainerDark = Color(0xFFD3E7F5)

val OnTrustBlueDark = Color(0xFF00344E)

val SageGreen40 = Color(0xFF3F6B43)

val SageGreen80 = Color(0xFF9ED6A2)

val SageGreenContainerLight = Color(0xFFDCEEDC)

val SageGreenContainerDark = Color(0xFF25502A)

val OnSageGreenContainerLight = Color(0xFF0D2410)

val OnSageGreenContainerDark = Color(0xFFDCEEDC)

val OnSageGreenDark = Color(0xFF0D3312)

val MutedTeal40 = Color(0xFF4C6B78)

val MutedTeal80 = Color(0xFFB2CBD6)

val MutedTealContainerLight = Color(0xFFD8E7ED)

val MutedTealContainerDark = Color(0xFF2E4750)

val OnMutedTealContainerLight = Color(0xFF06232C)

val OnMutedTealContainerDark = Color(0xFFD8E7ED)

val OnMutedTealDark = Color(0xFF0F323C)

val BrushedNickel = Color(0xFF8E9499)

val BrushedNickelLight = Color(0xFFC7CCD0)

val BrushedNickelDark = Color(0xFF6B7176)

val SurfaceLight = Color(0xFFF7F3EC)

val SurfaceContainerLowestLight = Color(0xFFFDFCFA)

val SurfaceContainerLowLight = Color(0xFFF2ECE0)

val SurfaceContainerLight = Color(0xFFEBE3D3)

val SurfaceContainerHighLight = Color(0xFFE2D7C1)

val SurfaceContainerHighestLight = Color(0xFFD8CAAE)

val SurfaceVariantLight = Color(0xFFE3DCC8)

val OnSurfaceVariantLight = Color(0xFF49463C)

/**
 * An alias rather than its own literal, so changing BrushedNickel also changes the light outline.
 */
val OutlineLight = BrushedNickel

val OutlineVariantLight = Color(0xFFCBC4AF)

val Neutral10 = Color(0xFF211F1C)

val SurfaceDark = Color(0xFF17181A)

val SurfaceContainerLowestDark = Color(0xFF0F0F10)

val SurfaceContainerLowDark = Color(0xFF1F2022)

val SurfaceContainerDark = Color(0xFF27282A)

val SurfaceContainerHighDark = Color(0xFF302F2E)

val SurfaceContainerHighestDark = Color(0xFF3A3735)

val SurfaceVariantDark = Color(0xFF454340)

val OnSurfaceVariantDark = Color(0xFFCAC5BC)

/**
 * Likewise tied to BrushedNickelDark, so the dark outline follows any edit there.
 */
val OutlineDark = BrushedNickelDark

/**
 * Equal in value to SurfaceVariantDark but not linked to it.
 */
val OutlineVariantDark = Color(0xFF454340)

val Neutral90 = Color(0xFFEDEAE3)

val NeutralError = Color(0xFFBA1A1A)

val ErrorDark = Color(0xFFFFB4AB)

val ErrorContainerLight = Color(0xFFFFDAD6)

val ErrorContainerDark = Color(0xFF93000A)

val OnErrorContainerLight = Color(0xFF410002)

val OnErrorContainerDark = Color(0xFFFFDAD6)

val SuccessLight = Color(0xFF2E6B44)

/**
 * From here to OnSuccessContainerDark, each colour repeats a SageGreen literal by value only, so
 * SageGreen edits do not carry over.
 */
val SuccessDark = Color(0xFF9ED6A2)

val SuccessContainerLight = Color(0xFFDCEEDC)

val SuccessContainerDark = Color(0xFF25502A)

val OnSuccessDark = Color(0xFF0D3312)

val OnSuccessContainerLight = Color(0xFF0D2410)

val OnSuccessContainerDark = Color(0xFFDCEEDC)

val WarningLight = Color(0xFF8B5A00)

val WarningDark = Color(0xFFFFC069)

val WarningContainerLight = Color(0xFFFFE4B8)

val WarningContainerDark = Color(0xFF6B4700)

val OnWarningDark = Color(0xFF4A3000)

val OnWarningContainerLight = Color(0xFF2D1D00)

val OnWarningContainerDark = Color(0xFFFFE4B8)

val SunGold40 = Color(0xFF8A6100)

val SunGold80 = Color(0xFFE8B547)

val SunGoldContainerLight = Color(0xFFFFE4A6)

val SunGoldContainerDark = Color(0xFF5C4200)

val OnSunGoldContainerLight = Color(0xFF291A00)

val OnSunGoldContainerDark = Color(0xFFFFE4A6)

val OnSunGoldDark = Color(0xFF3D2C00)

val WarmOrange40 = Color(0xFFA65420)

val WarmOrange80 = Color(0xFFE88C3A)

val WarmOrangeContainerLight = Color(0xFFFFDBC2)

val WarmOrangeContainerDark = Color(0xFF7A3D10)

val OnWarmOrangeContainerLight = Color(0xFF351100)

val OnWarmOrangeContainerDark = Color(0xFFFFDBC2)

val OnWarmOrangeDark = Color(0xFF4A2300)

val Ruby40 = Color(0xFFB63A52)

val Ruby80 = Color(0xFFEFB0BC)

val RubyContainerLight = Color(0xFFEFCFD2)

val RubyContainerDark = Color(0xFF5C1B29)

val OnRubyContainerLight = Color(0xFF3A0817)

val OnRubyContainerDark = Color(0xFFEFCFD2)

val OnRubyDark = Color(0xFF4A0F1E)

val Bolge51SurfaceLight = Color(0xFFFFF8EF)

val Bolge51SurfaceContainerLowestLight = Color(0xFFFFFFFF)

val Bolge51SurfaceContainerLowLight = Color(0xFFFDF0DC)

val Bolge51SurfaceContainerLight = Color(0xFFF7E4C8)

val Bolge51SurfaceContainerHighLight = Color(0xFFF0D6B0)

val Bolge51SurfaceContainerHighestLight = Color(0xFFE8C797)

val Bolge51SurfaceVariantLight = Color(0xFFEFDBC0)

val Bolge51OnSurfaceVariantLight = Color(0xFF564430)

val Bolge51OutlineLight = Color(0xFFA88A5F)

val Bolge51OutlineVariantLight = Color(0xFFE0CBA8)

val Bolge51Neutral10 = Color(0xFF2B1F10)

val Bolge51SurfaceDark = Color(0xFF221510)

val Bolge51SurfaceContainerLowestDark = Color(0xFF160D09)

val Bolge51SurfaceContainerLowDark = Color(0xFF2C1D15)

val Bolge51SurfaceContainerDark = Color(0xFF35251A)

val Bolge51SurfaceContainerHighDark = Color(0xFF402E20)

val Bolge51SurfaceContainerHighestDark = Color(0xFF4C3826)

/**
 * Shares its literal with Bolge51SurfaceContainerHighestDark and Bolge51OutlineVariantDark, yet
 * the three change independently.
 */
val Bolge51SurfaceVariantDark = Color(0xFF4C3826)

val Bolge51OnSurfaceVariantDark = Color(0xFFE8D2B5)

val Bolge51OutlineDark = Color(0xFFB89B71)

val Bolge51OutlineVariantDark = Color(0xFF4C3826)

val Bolge51Neutral90 = Color(0xFFF5E9D5)
