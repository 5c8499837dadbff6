/*
 * One-shot event the hub emits to open a selected group's dashboard.
 */
package com.sydabex.app.feature.familygroup.presentation

sealed interface FamilyGroupHubEvent {
    data class NavigateToDashboard(val familyGroupId: String) : FamilyGroupHubEvent
}
