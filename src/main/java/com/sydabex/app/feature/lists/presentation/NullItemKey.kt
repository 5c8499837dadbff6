package com.sydabex.app.feature.lists.presentation

// Default item mapping for the category grid: every item maps to null.
object NullItemKey : (Any?) -> Nothing? {
    /**
     * Returns Nothing?, so it fits any slot that expects a nullable result.
     */
    override fun invoke(it: Any?): Nothing? = null
}
