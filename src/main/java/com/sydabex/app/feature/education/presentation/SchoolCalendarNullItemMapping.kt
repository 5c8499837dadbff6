/*
 * Ignores its argument and returns null for every item.
 */
package com.sydabex.app.feature.education.presentation

private data object SchoolCalendarNullItemMapping : (Any) -> Nothing? {
    override fun invoke(item: Any) = null
}
