package com.sydabex.app.feature.reminders.presentation

import com.sydabex.app.feature.familygroup.data.MemberDto
import com.sydabex.app.feature.reminders.data.ReminderDto

/**
 * Bundles everything one detail load produces.
 */
internal data class ReminderDetailLoadResult(
    val reminder: ReminderDto,
    val currentUserId: String,
    val isOwner: Boolean,
    val members: List<MemberDto>,
)
