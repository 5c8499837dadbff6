/*
 * Maps the shopping category codes kept on lists to a display label, an icon and a tint colour.
 * SHOPPING_CATEGORIES holds the code-to-label pairs. The icon and tint functions match the same
 * codes and give any other code a shared fallback.
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each pair holds the code first and the label second. categoryLabel searches by the first
 * element.
 */
val SHOPPING_CATEGORIES: List<Pair<String, String>> = listOf(
    "MARKET" to "Market",
    "MANAV" to "Manav",
    "KASAP" to "Kasap",
    "FIRIN" to "Fırın",
    "ECZANE" to "Eczane",
    "GIYIM" to "Giyim",
    "NALBUR" to "Nalbur",
    "DIGER" to "Diğer",
)

/**
 * The search is linear and case-sensitive. An unknown code comes back unchanged, so "market" is
 * shown as "market".
 */
fun categoryLabel(category: String): String =
    SHOPPING_CATEGORIES.find { it.first == category }?.second ?: category

/**
 * DIGER has no branch of its own and, like any unknown code, gets MoreVert.
 */
fun categoryIcon(category: String): ImageVector = when (category) {
    "MARKET" -> Icons.Filled.ShoppingCart
    "MANAV" -> Icons.Filled.Favorite
    "KASAP" -> Icons.Filled.Star
    "FIRIN" -> Icons.Filled.Home
    "ECZANE" -> Icons.Filled.AddCircle
    "GIYIM" -> Icons.Filled.Person
    "NALBUR" -> Icons.Filled.Build
    else -> Icons.Filled.MoreVert
}

/**
 * Being Composable, this can only be called during composition. DIGER and unknown codes share the
 * else colour.
 */
@Composable
fun categoryTint(category: String): Color = when (category) {
    "MARKET" -> Color(0xFF2E6F95)
    "MANAV" -> Color(0xFF3F8B45)
    "KASAP" -> Color(0xFFB63A52)
    "FIRIN" -> Color(0xFFA65420)
    "ECZANE" -> Color(0xFF4C6B78)
    "GIYIM" -> Color(0xFF6A5B8E)
    "NALBUR" -> Color(0xFF8E9499)
    else -> Color(0xFF71787D)
}
