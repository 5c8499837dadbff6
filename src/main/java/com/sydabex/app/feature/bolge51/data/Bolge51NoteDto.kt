/*
 * Holds one note's fields for kotlinx.serialization; the category and both timestamps stay plain,
 * unparsed strings.
 */
package com.sydabex.app.feature.bolge51.data

import kotlinx.serialization.Serializable

@Serializable
data class Bolge51NoteDto(
    val id: String,
    val familyGroupId: String,
    val authorUserId: String,
    val title: String,
    val content: String,
    val category: String,
    val createdAt: String,
    val updatedAt: String,
)
