package com.sydabex.app.feature.education.presentation

private class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The index must be within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? =
        key(items[index])
}
