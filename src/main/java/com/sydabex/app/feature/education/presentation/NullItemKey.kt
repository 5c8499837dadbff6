/*
 * Key function that returns null for every item it is given.
 */
package com.sydabex.app.feature.education.presentation

object NullItemKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
