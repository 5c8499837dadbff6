/*
 * Carries one shopping list and its items as a serializable record, keeping amounts and timestamps
 * as plain strings.
 */
package com.sydabex.app.feature.lists.data

import kotlinx.serialization.Serializable

/**
 * When decoding, absent status, items and nullable fields fall back to their defaults: "ACTIVE",
 * an empty list, or null.
 */
@Serializable
data class ShoppingListDto(
    val id: String,
    val familyGroupId: String,
    val title: String,
    val createdBy: String,
    val status: String = "ACTIVE",
    val totalAmount: String? = null,
    val receiptPhotoUrl: String? = null,
    val completedAt: String? = null,
    val createdAt: String,
    val updatedAt: String,
    val items: List<ShoppingListItemDto> = emptyList()
)
