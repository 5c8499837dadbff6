/*
 * Serializable payload carrying the total amount as a String, not a numeric type.
 */
package com.sydabex.app.feature.lists.data

import kotlinx.serialization.Serializable

@Serializable
data class CompleteShoppingListRequest(
    val totalAmount: String
)
