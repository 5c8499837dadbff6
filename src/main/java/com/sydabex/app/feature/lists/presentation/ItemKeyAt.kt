package com.sydabex.app.feature.lists.presentation

// Resolves the grid key for the item at a given index.
class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<@JvmSuppressWildcards Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside items. Lazy grids reject duplicate
     * keys.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
