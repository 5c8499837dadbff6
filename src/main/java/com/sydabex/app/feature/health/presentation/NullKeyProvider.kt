/*
 * A function that returns null for every item it is given.
 */
package com.sydabex.app.feature.health.presentation

private object NullKeyProvider : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
