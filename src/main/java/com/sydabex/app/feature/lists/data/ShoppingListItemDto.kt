/*
 * Carries one shopping list item for kotlinx.serialization, with quantity, unit and timestamps as
 * plain strings and three nullable fields.
 */
package com.sydabex.app.feature.lists.data

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListItemDto(
    val id: String,
    val shoppingListId: String,
    val name: String,
    val quantity: String,
    val unit: String,
    val category: String,
    val note: String?,
    val completed: Boolean,
    val completedBy: String?,
    val completedAt: String?,
    val createdAt: String,
)
