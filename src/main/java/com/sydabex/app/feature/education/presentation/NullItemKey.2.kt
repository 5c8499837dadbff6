package com.sydabex.app.feature.education.presentation

/**
 * Gives every item a null key, whatever the item is.
 */
private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? =
        null
}
