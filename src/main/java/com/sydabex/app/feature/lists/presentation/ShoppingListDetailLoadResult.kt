package com.sydabex.app.feature.lists.presentation

import com.sydabex.app.feature.lists.data.ShoppingListDto

/**
 * Pairs the loaded list with whether the current user owns it.
 */
internal data class ShoppingListDetailLoadResult(
    val list: ShoppingListDto,
    val isOwner: Boolean,
)
