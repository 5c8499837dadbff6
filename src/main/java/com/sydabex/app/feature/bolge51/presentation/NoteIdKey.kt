/*
 * Maps a note to its id string, for use as a per-note key.
 */
package com.sydabex.app.feature.bolge51.presentation

import com.sydabex.app.feature.bolge51.data.Bolge51NoteDto

internal object NoteIdKey : (Bolge51NoteDto) -> String {
    override fun invoke(note: Bolge51NoteDto): String = note.id
}
