/*
 * Exercises the calendar screen and view model against the backend through real Ktor data sources.
 * Tasks and reminders are created with their own repositories and then read back through the
 * calendar repository. Every test signs up a fresh user in @Before, so each group created later
 * belongs to that user. The UI test drives CalendarScreen by text and content description and
 * records the navigation callbacks in local vars. The period-step test calls onAction directly on
 * a view model whose group was never created, because it checks only the selectedDate arithmetic.
 */
package com.sydabex.app.feature.calendar

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.sydabex.app.feature.calendar.data.CalendarRepositoryImpl
import com.sydabex.app.feature.calendar.data.KtorCalendarRemoteDataSource
import com.sydabex.app.feature.calendar.presentation.CalendarAction
import com.sydabex.app.feature.calendar.presentation.CalendarScreen
import com.sydabex.app.feature.calendar.presentation.CalendarViewMode
import com.sydabex.app.feature.calendar.presentation.CalendarViewModel
import com.sydabex.app.feature.main.appHttpClient
import com.sydabex.app.feature.main.awaitText
import com.sydabex.app.feature.main.familyGroupRepository
import com.sydabex.app.feature.reminders.data.CreateReminderRequest
import com.sydabex.app.feature.reminders.data.KtorReminderRemoteDataSource
import com.sydabex.app.feature.reminders.data.ReminderRepositoryImpl
import com.sydabex.app.feature.tasks.data.CreateTaskRequest
import com.sydabex.app.feature.tasks.data.KtorTaskRemoteDataSource
import com.sydabex.app.feature.tasks.data.TaskRepositoryImpl
import com.sydabex.app.testing.StandIn
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {

    @get:Rule val compose = createComposeRule()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Turkish locale, used to build the day and month names the screen is expected to show.
     */
    private val tr = Locale.forLanguageTag("tr")

    @Before fun signIn() = runBlocking { StandIn.signUp(context); Unit }

    private fun viewModelFor(familyGroupId: String) = CalendarViewModel(
        CalendarRepositoryImpl(KtorCalendarRemoteDataSource(appHttpClient(context))),
        SavedStateHandle(mapOf("familyGroupId" to familyGroupId)),
    )

    @Test
    fun showsTheFamilysItemsInMonthWeekAndDayViewsAndOpensThem() {
        val client = appHttpClient(context)
        val today = LocalDate.now()
        // Both items are due at local noon today as an ISO-8601 instant, so they fall on today in
        // the device's zone whatever its offset.
        val noon = today.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toString()
        val groupId = runBlocking { familyGroupRepository(context).createFamilyGroup("Aksoy Ailesi").id }
        val taskId = runBlocking {
            TaskRepositoryImpl(KtorTaskRemoteDataSource(client)).createTask(groupId, CreateTaskRequest("Çöpü çıkar", dueDate = noon)).id
        }
        val reminderId = runBlocking {
            ReminderRepositoryImpl(KtorReminderRemoteDataSource(client)).createReminder(groupId, CreateReminderRequest("Faturayı öde", reminderDateTime = noon)).id
        }
        // The callbacks write the ids they receive here, so the asserts can check which item each
        // tap opened.
        var openedTask: String? = null
        var openedReminder: String? = null
        val viewModel = viewModelFor(groupId)
        compose.setContent {
            CalendarScreen(onNavigateToTaskDetail = { openedTask = it }, onNavigateToReminderDetail = { openedReminder = it }, viewModel = viewModel)
        }

        // Month view: tapping today opens the day view with both items.
        compose.awaitText("${today.dayOfMonth}")
        compose.onNodeWithText("${today.dayOfMonth}").performClick()
        compose.awaitText("Çöpü çıkar")
        compose.onNodeWithText("Çöpü çıkar").performClick()
        compose.onNodeWithText("Faturayı öde").performClick()
        assertEquals(taskId, openedTask)
        assertEquals(reminderId, openedReminder)

        // In day view Next moves forward one day, to tomorrow, where nothing is due; Previous then
        // returns to today and its items.
        compose.onNodeWithContentDescription("Sonraki").performClick()
        compose.awaitText("Bu günde görev veya hatırlatma yok.")
        compose.onNodeWithContentDescription("Önceki").performClick()
        compose.awaitText("Faturayı öde")

        compose.onNodeWithText("Hafta").performClick()
        // Week view labels a day with its full Turkish weekday name, a space and the day of month.
        compose.awaitText("${today.dayOfWeek.getDisplayName(TextStyle.FULL, tr)} ${today.dayOfMonth}")
        compose.onNodeWithText("Ay").performClick()
        // Back in month view Next steps a whole month, so the header shows the next month's name
        // and its year, and the year rolls over when today is in December.
        compose.onNodeWithContentDescription("Sonraki").performClick()
        val next = today.plusMonths(1)
        compose.awaitText("${next.month.getDisplayName(TextStyle.FULL, tr)} ${next.year}")
    }

    @Test
    fun periodStepsFollowTheViewModeAndClampToTheMonthEnd() {
        val viewModel = viewModelFor("yok")
        // The asserts read uiState straight after onAction with no wait, so these steps must
        // update the state synchronously. Jan 31 plus a month clamps to Feb 28 (2025 is not a leap
        // year).
        viewModel.onAction(CalendarAction.SelectDate(LocalDate.of(2025, 1, 31)))
        viewModel.onAction(CalendarAction.NextPeriod)
        assertEquals(LocalDate.of(2025, 2, 28), viewModel.uiState.value.selectedDate)
        // Stepping back from the clamped Feb 28 gives Jan 28, not Jan 31, because only the clamped
        // day is kept.
        viewModel.onAction(CalendarAction.PreviousPeriod)
        assertEquals(LocalDate.of(2025, 1, 28), viewModel.uiState.value.selectedDate)
        viewModel.onAction(CalendarAction.ChangeViewMode(CalendarViewMode.WEEK))
        // In week mode a step is seven days: Jan 28 back to Jan 21.
        viewModel.onAction(CalendarAction.PreviousPeriod)
        assertEquals(LocalDate.of(2025, 1, 21), viewModel.uiState.value.selectedDate)
        viewModel.onAction(CalendarAction.ChangeViewMode(CalendarViewMode.DAY))
        // In day mode a step is one day: Jan 21 forward to Jan 22.
        viewModel.onAction(CalendarAction.NextPeriod)
        assertEquals(LocalDate.of(2025, 1, 22), viewModel.uiState.value.selectedDate)
    }

    @Test
    fun anUnknownGroupShowsTheBackendErrorWithRetry() {
        // This group id was never created, so loading fails with the backend's not-found message
        // and a retry button.
        val viewModel = viewModelFor("baska-grup")
        compose.setContent { CalendarScreen(viewModel = viewModel) }
        compose.awaitText("Aile grubu bulunamadı.")
        compose.onNodeWithText("Tekrar dene").assertExists()
    }
}
