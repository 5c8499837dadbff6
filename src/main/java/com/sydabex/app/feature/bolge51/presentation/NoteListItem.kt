/*
 * Draws the note at a given index as a NavigationCard with its title and createdAt. Icon and tone
 * come from selectedCategory rather than the note, so every row matches.
 */
package com.sydabex.app.feature.bolge51.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydabex.app.core.ui.components.NavigationCard
import com.sydabex.app.feature.bolge51.data.Bolge51NoteDto

class NoteListItem(
    private val items: List<Bolge51NoteDto>,
    private val selectedCategory: String,
    private val onAction: (Bolge51Action) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val note = items[index]
        NavigationCard(
            title = note.title,
            onClick = remember(onAction, note) { { onAction(Bolge51Action.SelectNote(note)) } },
            modifier = Modifier.padding(vertical = 4.dp),
            icon = categoryIcon(selectedCategory),
            subtitle = note.createdAt,
            tone = categoryTone(selectedCategory),
        )
    }
}
