/*
 * One value per user step on the imaging screen, so a when over ImagingAction can cover every
 * case.
 */
package com.sydabex.app.feature.health.presentation

/**
 * User intents for the imaging screen, forwarded to ImagingViewModel.onAction.
 */
sealed interface ImagingAction {
    data object Load : ImagingAction
    data object OpenAddDialog : ImagingAction
    data object DismissAddDialog : ImagingAction
    /**
     * Field changes carry raw typed text; nothing here parses or checks it.
     */
    data class OnTypeChange(val value: String) : ImagingAction
    data class OnImagingDateChange(val value: String) : ImagingAction
    data class OnHospitalChange(val value: String) : ImagingAction
    data class OnNoteChange(val value: String) : ImagingAction
    data class OnReminderOffsetChange(val value: String) : ImagingAction
    data object Save : ImagingAction
    /**
     * Delete names its record by id.
     */
    data class Delete(val id: String) : ImagingAction
}
