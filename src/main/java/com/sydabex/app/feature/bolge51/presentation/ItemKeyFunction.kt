/*
 * Turns a per-note key function into an index-based one by reading items at the given index.
 */
package com.sydabex.app.feature.bolge51.presentation

import com.sydabex.app.feature.bolge51.data.Bolge51NoteDto

class ItemKeyFunction(
    private val key: (Bolge51NoteDto) -> Any?,
    private val items: List<Bolge51NoteDto>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws.
        return key(items[index])
    }
}
