/*
 * Serializable single-field holder for a category string, which stays null when the serialized
 * value is null.
 */
package com.sydabex.app.feature.lists.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductCategoryLookupDto(
    val category: String?
)
