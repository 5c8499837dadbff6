/*
 * Serializable payload carrying only the title for a new shopping list.
 */
package com.sydabex.app.feature.lists.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateShoppingListRequest(
    val title: String
)
