package com.sydabex.app.feature.lists.presentation

// Resolves the grid content type for the item at a given index.
class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<@JvmSuppressWildcards Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
