/*
 * Serializable request body whose single flag sets homework as completed or not.
 */
package com.sydabex.app.feature.education.data

import kotlinx.serialization.Serializable

@Serializable
data class SetHomeworkCompletedRequest(
    val completed: Boolean,
)
