/*
 * Serializable payload describing a shopping list item to add; remember defaults to true and note
 * to null.
 */
package com.sydabex.app.feature.lists.data

import kotlinx.serialization.Serializable

@Serializable
data class AddShoppingListItemRequest(
    val name: String,
    val quantity: String,
    val unit: String,
    val category: String,
    val remember: Boolean = true,
    val note: String? = null
)
