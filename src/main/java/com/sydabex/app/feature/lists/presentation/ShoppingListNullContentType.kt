/*
 * Returns null for any input, so every item gets the same content type.
 */
package com.sydabex.app.feature.lists.presentation

internal object ShoppingListNullContentType : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
