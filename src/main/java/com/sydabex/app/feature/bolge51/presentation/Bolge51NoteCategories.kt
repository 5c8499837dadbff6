package com.sydabex.app.feature.bolge51.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector
import com.sydabex.app.core.ui.components.NavigationCardTone

/** Not kategorileri: sunucuya giden değer ve ekranda görünen ad. */
val BOLGE51_NOTE_CATEGORIES = listOf(
    "WOMENS_HEALTH" to "Kadın Sağlığı",
    "OTHER" to "Diğer",
)

/** "OTHER" and unknown categories share the lock icon. */
fun categoryIcon(category: String): ImageVector = when (category) {
    "WOMENS_HEALTH" -> Icons.Filled.Favorite
    else -> Icons.Filled.Lock
}

fun categoryTone(category: String): NavigationCardTone = when (category) {
    "WOMENS_HEALTH" -> NavigationCardTone.Tertiary
    else -> NavigationCardTone.Secondary
}
