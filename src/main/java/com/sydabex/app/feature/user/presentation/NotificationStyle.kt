/*
 * Describes one notification package choice: its key, label, description and sample messages.
 */
package com.sydabex.app.feature.user.presentation

data class NotificationStyle(
    val value: String,
    val label: String,
    val description: String,
    val examples: List<String>
)
