/*
 * Resolves the lazy-list key for a position by applying key to items[index].
 */
package com.sydabex.app.feature.lists.presentation

private class CategoryPickerKeyAt(
    private val key: ((Pair<String, String>) -> Any),
    private val items: List<Pair<String, String>>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
