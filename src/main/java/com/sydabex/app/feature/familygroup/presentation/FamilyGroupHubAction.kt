/*
 * Intents for the family group hub: reload the list or pick a group by id.
 */
package com.sydabex.app.feature.familygroup.presentation

sealed interface FamilyGroupHubAction {
    data object LoadGroups : FamilyGroupHubAction
    data class SelectGroup(val familyGroupId: String) : FamilyGroupHubAction
}
