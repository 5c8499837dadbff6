/*
 * Returns null for every item, so it supplies no key.
 */
package com.sydabex.app.feature.familygroup.presentation

private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
