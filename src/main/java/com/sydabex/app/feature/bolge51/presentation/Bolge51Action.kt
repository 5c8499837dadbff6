/*
 * Sealed set of user intents for the notes screen; a handler can match them with an exhaustive
 * when, and each variant carries only the data its intent needs.
 */
package com.sydabex.app.feature.bolge51.presentation

import com.sydabex.app.feature.bolge51.data.Bolge51NoteDto

public sealed interface Bolge51Action {
    public data object Load : Bolge51Action
    /**
     * Category is nullable here but not in OnCategoryChange below.
     */
    public data class SelectCategory(val category: String?) : Bolge51Action
    public data object OpenAddDialog : Bolge51Action
    public data object DismissAddDialog : Bolge51Action
    public data class OnTitleChange(val value: String) : Bolge51Action
    public data class OnContentChange(val value: String) : Bolge51Action
    public data class OnCategoryChange(val value: String) : Bolge51Action
    public data object SaveNote : Bolge51Action
    /**
     * Identifies the note by id alone, whereas SelectNote carries the whole DTO.
     */
    public data class DeleteNote(val noteId: String) : Bolge51Action
    public data class SelectNote(val note: Bolge51NoteDto) : Bolge51Action
    public data object DismissNoteDetail : Bolge51Action
}
