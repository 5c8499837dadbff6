/*
 * Function object that ignores its argument and always returns null.
 */
package com.sydabex.app.feature.bolge51.presentation

object NullItemLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
