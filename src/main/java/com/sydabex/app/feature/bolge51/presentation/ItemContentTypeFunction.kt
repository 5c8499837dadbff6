/*
 * Adapts a per-note content-type function to an index-based lambda by reading items at that index.
 */
package com.sydabex.app.feature.bolge51.presentation

import com.sydabex.app.feature.bolge51.data.Bolge51NoteDto

class ItemContentTypeFunction(
    private val contentType: (Bolge51NoteDto) -> Any?,
    private val items: List<Bolge51NoteDto>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws.
        return contentType(items[index])
    }
}
