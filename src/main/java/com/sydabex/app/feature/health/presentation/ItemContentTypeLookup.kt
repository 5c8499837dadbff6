/*
 * Adapts a per-item content-type function to list indices: invoke(i) returns
 * contentType(items[i]).
 */
package com.sydabex.app.feature.health.presentation

private class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
