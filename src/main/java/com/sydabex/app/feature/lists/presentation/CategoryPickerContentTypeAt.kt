/*
 * Turns a per-item content-type function into an index lookup; an out-of-range index throws.
 */
package com.sydabex.app.feature.lists.presentation

private class CategoryPickerContentTypeAt(
    private val contentType: ((Pair<String, String>) -> Any?),
    private val items: List<Pair<String, String>>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
