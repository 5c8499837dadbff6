/*
 * Serializable payload carrying only the new title for a shopping list.
 */
package com.sydabex.app.feature.lists.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateShoppingListRequest(
    val title: String,
)
