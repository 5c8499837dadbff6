/*
 * Serializable snapshot of one homework item, where dates stay as plain strings and only
 * description may be null.
 */
package com.sydabex.app.feature.education.data

import kotlinx.serialization.Serializable

@Serializable
data class HomeworkItemDto(
    val id: String,
    val familyGroupId: String,
    val subject: String,
    val title: String,
    val dueDate: String,
    val description: String?,
    val completed: Boolean,
    val createdBy: String,
    val createdAt: String,
)
