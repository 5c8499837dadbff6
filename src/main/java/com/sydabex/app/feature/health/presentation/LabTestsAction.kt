/*
 * One value per user step on the lab tests screen, so a when over LabTestsAction can cover every
 * case.
 */
package com.sydabex.app.feature.health.presentation

/**
 * User intents for the lab tests screen, forwarded to LabTestsViewModel.onAction.
 */
sealed interface LabTestsAction {
    data object Load : LabTestsAction
    data object OpenAddDialog : LabTestsAction
    data object DismissAddDialog : LabTestsAction
    data class OnNameChange(val value: String) : LabTestsAction
    /**
     * The test date arrives as typed text, unparsed, like every other field here.
     */
    data class OnTestDateChange(val value: String) : LabTestsAction
    data class OnHospitalChange(val value: String) : LabTestsAction
    data class OnNoteChange(val value: String) : LabTestsAction
    data class OnReminderOffsetChange(val value: String) : LabTestsAction
    data object Save : LabTestsAction
    data class Delete(val id: String) : LabTestsAction
}
