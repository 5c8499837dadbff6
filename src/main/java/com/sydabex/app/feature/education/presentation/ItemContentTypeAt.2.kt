package com.sydabex.app.feature.education.presentation

/**
 * Turns a per-item content type function into a per-index one.
 */
private class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
