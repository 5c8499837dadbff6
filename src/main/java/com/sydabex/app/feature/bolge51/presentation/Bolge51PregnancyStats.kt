/*
 * Holds pregnancy progress values computed from the stored last-period date for display.
 */
package com.sydabex.app.feature.bolge51.presentation

import java.time.LocalDate

data class Bolge51PregnancyStats(
    val week: Int,
    val day: Int,
    val estimatedDueDate: LocalDate,
    val remainingDays: Long,
    val trimesterLabel: String,
    val weeklyInfo: String,
)
