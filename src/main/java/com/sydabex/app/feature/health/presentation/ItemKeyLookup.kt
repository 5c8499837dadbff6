/*
 * Adapts a per-item key function to list indices: invoke(i) returns key(items[i]).
 */
package com.sydabex.app.feature.health.presentation

private class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
