/*
 * One-time event sent after a family group is successfully created.
 */
package com.sydabex.app.feature.familygroup.presentation

sealed interface CreateFamilyGroupEvent {
    data class Created(val familyGroupId: String) : CreateFamilyGroupEvent
}
