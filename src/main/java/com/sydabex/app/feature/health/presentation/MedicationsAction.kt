/*
 * One value per user step on the medications screen, so a when over MedicationsAction can cover
 * every case.
 */
package com.sydabex.app.feature.health.presentation

/**
 * User intents for the medications screen, forwarded to MedicationsViewModel.onAction.
 */
sealed interface MedicationsAction {
    data object Load : MedicationsAction
    data object OpenAddDialog : MedicationsAction
    data object DismissAddDialog : MedicationsAction
    data class OnNameChange(val value: String) : MedicationsAction
    data class OnFrequencyChange(val value: String) : MedicationsAction
    data class OnStartDateChange(val value: String) : MedicationsAction
    data class OnEndDateChange(val value: String) : MedicationsAction
    data class OnNoteChange(val value: String) : MedicationsAction
    /**
     * This is the only non-text field here: a Boolean switch state, where appointments, imaging
     * and lab tests send a reminder offset as text.
     */
    data class OnRemindAtMedicationTimeChange(val value: Boolean) : MedicationsAction
    data object Save : MedicationsAction
    data class Delete(val id: String) : MedicationsAction
}
