package com.sydabex.app.feature.lists.presentation

import com.sydabex.app.feature.lists.data.ShoppingListDto

/**
 * Private to this file; pairs the loaded list with whether the current user owns it.
 */
private data class ShoppingListDetailLoadResult(
    val list: ShoppingListDto,
    val isOwner: Boolean,
)
