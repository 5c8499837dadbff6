/*
 * Serializable payload of a shopping list item's edited fields, where only note may be omitted and
 * then defaults to null.
 */
package com.sydabex.app.feature.lists.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateShoppingListItemRequest(
    val name: String,
    val quantity: String,
    val unit: String,
    val category: String,
    val note: String? = null,
)
