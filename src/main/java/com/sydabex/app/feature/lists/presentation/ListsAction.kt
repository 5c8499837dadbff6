/*
 * Actions the lists screen can dispatch; Load is the only variant.
 */
package com.sydabex.app.feature.lists.presentation

sealed interface ListsAction {
    data object Load : ListsAction
}
