/*
 * Serializable payload describing a new homework item; only the description may be left out,
 * defaulting to null.
 */
package com.sydabex.app.feature.education.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateHomeworkItemRequest(
    val subject: String,
    val title: String,
    val dueDate: String,
    val description: String? = null,
)
