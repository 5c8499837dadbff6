/*
 * Adapts a per-item grid span function to the index-based form, running the span lambda in the
 * caller's LazyGridItemSpanScope against items[index].
 */
package com.sydabex.app.feature.lists.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class CategoryPickerSpanAt(
    private val span: (LazyGridItemSpanScope.(Pair<String, String>) -> GridItemSpan),
    private val items: List<Pair<String, String>>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        scope.span(items[index])
}
