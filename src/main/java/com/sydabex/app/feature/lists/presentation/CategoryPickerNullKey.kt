/*
 * Key function that ignores its item and always returns null.
 */
package com.sydabex.app.feature.lists.presentation

private object CategoryPickerNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
