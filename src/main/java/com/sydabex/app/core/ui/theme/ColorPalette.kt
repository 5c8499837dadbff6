/*
 * Maps stored palette strings to palettes; BEN_AILEM is the only entry and the fallback for null
 * or unknown values.
 */
package com.sydabex.app.core.ui.theme

enum class ColorPalette(
    val storageValue: String,
    val label: String,
    val available: Boolean
) {
    BEN_AILEM("ben_ailem", "Ben&Ailem", true);

    companion object {
        val DEFAULT = BEN_AILEM
        fun fromStorageValue(value: String?): ColorPalette = entries.firstOrNull { it.storageValue == value } ?: DEFAULT
    }
}
