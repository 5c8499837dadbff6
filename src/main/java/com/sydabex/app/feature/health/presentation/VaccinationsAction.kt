/*
 * One value per user step on the vaccinations screen, so a when over VaccinationsAction can cover
 * every case.
 */
package com.sydabex.app.feature.health.presentation

/**
 * User intents for the vaccinations screen, forwarded to VaccinationsViewModel.onAction.
 */
sealed interface VaccinationsAction {
    data object Load : VaccinationsAction
    data object OpenAddDialog : VaccinationsAction
    data object DismissAddDialog : VaccinationsAction
    /**
     * Unlike the other health actions, there is no reminder offset change; only name, date and
     * note are edited.
     */
    data class OnNameChange(val value: String) : VaccinationsAction
    data class OnVaccinationDateChange(val value: String) : VaccinationsAction
    data class OnNoteChange(val value: String) : VaccinationsAction
    data object Save : VaccinationsAction
    data class Delete(val id: String) : VaccinationsAction
}
