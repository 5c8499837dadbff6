/*
 * Names the three stages a homework card can be shown under.
 */
package com.sydabex.app.feature.education.presentation

internal enum class HomeworkStatus { UPCOMING, IN_PROGRESS, COMPLETED }
