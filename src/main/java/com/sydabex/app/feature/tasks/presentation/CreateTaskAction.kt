/*
 * Inputs from the create-task screen: field edits carry raw strings, while Save and Load carry no
 * data.
 */
package com.sydabex.app.feature.tasks.presentation

public sealed interface CreateTaskAction {
    public data class OnTitleChange(val value: String) : CreateTaskAction
    public data class OnDescriptionChange(val value: String) : CreateTaskAction
    public data class OnDueDateChange(val value: String) : CreateTaskAction
    public data class OnPriorityChange(val value: String) : CreateTaskAction
    /**
     * The nullable userId matches assignedUserId in CreateTaskUiState, so having no assignee can
     * be expressed.
     */
    public data class OnAssigneeChange(val userId: String?) : CreateTaskAction
    public data object Save : CreateTaskAction
    public data object Load : CreateTaskAction
}
