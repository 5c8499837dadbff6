/*
 * Exercises the reminder list, create, detail and edit screens against the repositories of a
 * TestFamily. Each test builds its view model directly and renders its screen with setContent.
 * Navigation callbacks are recorded into local variables. Each action is confirmed both on screen
 * and by reading the reminder back through family.reminders. Member cases use addMember and
 * signInAs to change the acting user before the view model loads. The last test uses a second
 * TestFamily to load a group it does not belong to.
 */
package com.sydabex.app.feature.reminders

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.sydabex.app.feature.reminders.data.CreateReminderRequest
import com.sydabex.app.feature.reminders.presentation.CreateReminderScreen
import com.sydabex.app.feature.reminders.presentation.CreateReminderViewModel
import com.sydabex.app.feature.reminders.presentation.EditReminderScreen
import com.sydabex.app.feature.reminders.presentation.EditReminderViewModel
import com.sydabex.app.feature.reminders.presentation.ReminderDetailScreen
import com.sydabex.app.feature.reminders.presentation.ReminderDetailViewModel
import com.sydabex.app.feature.reminders.presentation.RemindersScreen
import com.sydabex.app.feature.reminders.presentation.RemindersViewModel
import com.sydabex.app.feature.tasks.TestFamily
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RemindersScreensTest {

    @get:Rule
    val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance for each test, so each test gets its own TestFamily and group.
     */
    private val family = TestFamily(context)
    /**
     * Matches nodes with no Text property. The detail screen's top-bar icons carry no description,
     * so they are found as clickable nodes with no text.
     */
    private val hasNoText = SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config }

    /** waitForIdle runs the main looper, where the view models' network calls resume. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); condition() }

    /**
     * onAllNodesWithText returns an empty list instead of failing when nothing matches, so it can
     * be polled safely.
     */
    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Creates the reminder through the repository before any screen loads. The fixed date lets the
     * list subtitle be matched exactly later.
     */
    private fun newReminder(title: String, assignee: String? = null) = runBlocking {
        family.reminders.createReminder(
            family.groupId,
            CreateReminderRequest(title = title, reminderDateTime = "2026-08-01T10:00:00Z", assignedUserId = assignee),
        )
    }

    @Test
    fun listCompletesOpensAndCreates() {
        val reminder = newReminder("Doktor randevusu")
        var opened: String? = null
        var createOpened = false
        // The group id is passed under "familyGroupId" as the view model's arguments.
        val viewModel = RemindersViewModel(family.reminders, family.groups, family.users, family.args("familyGroupId", family.groupId))
        compose.setContent {
            RemindersScreen(
                onNavigateBack = {},
                onNavigateToReminderDetail = { opened = it },
                onNavigateToCreateReminder = { createOpened = true },
                viewModel = viewModel,
            )
        }
        waitForText("Doktor randevusu")
        compose.onNodeWithText("Tamamla").performClick()
        // First waits until the stored status changes. Then it waits until the row's "date ·
        // status" subtitle shows the change.
        waitFor { runBlocking { family.reminders.getReminder(reminder.id).status } == "COMPLETED" }
        waitForText("2026-08-01T10:00:00Z · COMPLETED")
        compose.onNodeWithText("Doktor randevusu").performClick()
        assertEquals(reminder.id, opened)
        compose.onNodeWithContentDescription("Hatırlatma ekle").performClick()
        assertTrue(createOpened)
    }

    @Test
    fun createsReminderAndRefusesAnEmptyTitle() {
        var back = false
        val viewModel = CreateReminderViewModel(family.reminders, family.groups, family.args("familyGroupId", family.groupId))
        compose.setContent { CreateReminderScreen(onNavigateBack = { back = true }, viewModel = viewModel) }
        compose.onNodeWithText("Tarih/saat").performClick()
        // Picks the day whose label contains " 20, ", then steps through and confirms the picker
        // dialogs. The saved time is later checked to fall on day 20.
        compose.onNode(hasText(" 20, ", substring = true)).performClick()
        compose.onNodeWithText("İleri").performClick()
        compose.onNodeWithText("Tamam").performClick()
        // With a date set but no title, "Oluştur" must stay disabled.
        compose.onNodeWithText("Oluştur").assertIsNotEnabled()
        compose.onNodeWithText("Başlık").performTextInput("Aşı günü")
        compose.onNodeWithText("Açıklama (opsiyonel)").performTextInput("Karne unutma")
        compose.onNodeWithText("MONTHLY").performClick()
        // Family members load asynchronously, so the assignee chip is awaited before it is
        // clicked.
        waitForText("Ayşe Yılmaz")
        compose.onNodeWithText("Ayşe Yılmaz").performClick()
        compose.onNodeWithText("Oluştur").performClick()
        waitFor { back }
        // single() also fails if more than one reminder was stored.
        val saved = runBlocking { family.reminders.listReminders(family.groupId) }.single()
        assertEquals(listOf("Aşı günü", "Karne unutma", "MONTHLY", family.ownerId), listOf(saved.title, saved.description, saved.repeatType, saved.assignedUserId))
        // The regex checks only day 20 and zero seconds. Year, month, hour and minute are not
        // fixed by the test.
        assertTrue(saved.reminderDateTime.matches(Regex("""\d{4}-\d{2}-20T\d{2}:\d{2}:00Z""")))
    }

    @Test
    fun ownerSeesAssigneeCompletesOpensEditAndDeletes() {
        // addMember returns the new member's id. It is used as the assignee here and as the
        // signed-in user in the next test.
        val memberId = family.addMember(context, "Can Yılmaz")
        val reminder = newReminder("Veli toplantısı", assignee = memberId)
        var edit: String? = null
        var deleted = false
        val viewModel = ReminderDetailViewModel(family.reminders, family.groups, family.users, family.args("reminderId", reminder.id))
        compose.setContent {
            ReminderDetailScreen(onNavigateBack = {}, onNavigateToEdit = { edit = it }, onDeleted = { deleted = true }, viewModel = viewModel)
        }
        waitForText("Atanan: Can Yılmaz")
        compose.onNodeWithText("Tamamla").performClick()
        // Once the status is COMPLETED, "Tamamla" must disappear, matching the completed-reminder
        // case in ReminderRulesTest.
        waitForText("Durum: COMPLETED")
        compose.onNodeWithText("Tamamla").assertDoesNotExist()
        // The top bar's icons carry no description: back comes first, then edit.
        compose.onAllNodes(hasClickAction() and hasNoText)[1].performClick()
        assertEquals(reminder.id, edit)
        compose.onNodeWithText("Hatırlatmayı Sil").performClick()
        // The confirmation text must be shown before "Sil" is clicked. Afterwards the reminder
        // must no longer load.
        compose.onNodeWithText("Bu hatırlatmayı silmek istediğinizden emin misiniz?").assertExists()
        compose.onNodeWithText("Sil").performClick()
        waitFor { deleted }
        assertTrue(runBlocking { runCatching { family.reminders.getReminder(reminder.id) }.isFailure })
    }

    @Test
    fun assigneeCompletesButMayNotDeleteOrEdit() {
        val memberId = family.addMember(context, "Can Yılmaz")
        val reminder = newReminder("İlaç al", assignee = memberId)
        // The view model is built after this call, so it loads as the member rather than the
        // owner.
        family.signInAs(memberId)
        val viewModel = ReminderDetailViewModel(family.reminders, family.groups, family.users, family.args("reminderId", reminder.id))
        compose.setContent { ReminderDetailScreen(onNavigateBack = {}, onNavigateToEdit = {}, onDeleted = {}, viewModel = viewModel) }
        waitForText("Atanan: Can Yılmaz")
        compose.onNodeWithText("Hatırlatmayı Sil").assertDoesNotExist()
        // Only one untitled clickable is left, the back icon, so the assignee gets no edit icon.
        assertEquals(1, compose.onAllNodes(hasClickAction() and hasNoText).fetchSemanticsNodes().size)
        compose.onNodeWithText("Tamamla").performClick()
        waitForText("Durum: COMPLETED")
    }

    @Test
    fun editedReminderIsSaved() {
        val reminder = newReminder("Kira")
        var back = false
        val viewModel = EditReminderViewModel(family.reminders, family.groups, family.args("reminderId", reminder.id))
        compose.setContent { EditReminderScreen(onNavigateBack = { back = true }, viewModel = viewModel) }
        // The title field shows the loaded title, so waiting for "Kira" means the form has been
        // filled.
        waitForText("Kira")
        compose.onNodeWithText("Kira").performTextReplacement("Kirayı öde")
        compose.onNodeWithText("WEEKLY").performClick()
        compose.onNodeWithText("Ayşe Yılmaz").performClick()
        compose.onNodeWithText("Kaydet").performClick()
        waitFor { back }
        val saved = runBlocking { family.reminders.getReminder(reminder.id) }
        assertEquals(listOf("Kirayı öde", "WEEKLY", family.ownerId), listOf(saved.title, saved.repeatType, saved.assignedUserId))
        // A failed save, then clearing the title to retype it, keeps the form.
        runBlocking { family.reminders.deleteReminder(reminder.id) }
        // The reminder behind the form was deleted above, so this save fails and sets
        // errorMessage.
        compose.onNodeWithText("Kaydet").performClick()
        waitFor { viewModel.uiState.value.errorMessage != null }
        compose.onNodeWithText("Kirayı öde").performTextClearance()
        // Clearing the title after the failure must keep the form and not switch to the retry
        // view.
        compose.onNodeWithText("Tekrar dene").assertDoesNotExist()
    }

    @Test
    fun listOfAnotherFamilyShowsTheErrorWithRetry() {
        // A separate family whose user requests the first family's group, so loading is refused
        // with the membership error shown next to the retry action.
        val stranger = TestFamily(context)
        val viewModel = RemindersViewModel(stranger.reminders, stranger.groups, stranger.users, stranger.args("familyGroupId", family.groupId))
        compose.setContent { RemindersScreen(onNavigateBack = {}, onNavigateToReminderDetail = {}, onNavigateToCreateReminder = {}, viewModel = viewModel) }
        waitForText("Tekrar dene")
        compose.onNodeWithText("Bu aile grubunun üyesi değilsiniz.").assertExists()
    }
}
