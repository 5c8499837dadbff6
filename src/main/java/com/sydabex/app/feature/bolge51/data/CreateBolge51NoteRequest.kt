/*
 * JSON body for createNote: a note's title, content and category.
 */
package com.sydabex.app.feature.bolge51.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateBolge51NoteRequest(
    val title: String,
    val content: String,
    val category: String,
)
