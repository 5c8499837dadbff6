/*
 * Amount edits carry the raw text; Save carries no data of its own.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface TotalAmountAction {
    data class OnAmountChange(val value: String) : TotalAmountAction
    data object Save : TotalAmountAction
}
