/*
 * Exercises the task list, create, detail and edit screens against the repositories of a
 * TestFamily. Each test builds its view model directly, renders the screen with setContent, and
 * records navigation into local variables. Each result is checked both on screen and through
 * family.tasks. addMember and signInAs switch the acting user to test what members may do. The
 * edit test swaps from the edit screen to a detail screen through a state variable, which shows
 * that the saved values load back.
 */
package com.sydabex.app.feature.tasks

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.sydabex.app.feature.tasks.data.CreateTaskRequest
import com.sydabex.app.feature.tasks.presentation.CreateTaskScreen
import com.sydabex.app.feature.tasks.presentation.CreateTaskViewModel
import com.sydabex.app.feature.tasks.presentation.EditTaskScreen
import com.sydabex.app.feature.tasks.presentation.EditTaskViewModel
import com.sydabex.app.feature.tasks.presentation.TaskDetailScreen
import com.sydabex.app.feature.tasks.presentation.TaskDetailViewModel
import com.sydabex.app.feature.tasks.presentation.TasksScreen
import com.sydabex.app.feature.tasks.presentation.TasksViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TasksScreensTest {

    @get:Rule
    val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance for each test, so each test starts with its own group and no
     * tasks.
     */
    private val family = TestFamily(context)

    /** waitForIdle runs the main looper, where the view models' network calls resume. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); condition() }

    /**
     * onAllNodesWithText returns an empty list instead of failing when nothing matches, so it can
     * be polled.
     */
    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Creates the task through the repository before any screen loads.
     */
    private fun newTask(title: String, assignee: String? = null) = runBlocking {
        family.tasks.createTask(family.groupId, CreateTaskRequest(title = title, assignedUserId = assignee))
    }

    @Test
    fun listCompletesOpensAndCreates() {
        val task = newTask("Süt al")
        var opened: String? = null
        var createOpened = false
        val viewModel = TasksViewModel(family.tasks, family.groups, family.users, family.args("familyGroupId", family.groupId))
        compose.setContent {
            TasksScreen(onNavigateToDetail = { opened = it }, onNavigateToCreate = { createOpened = true }, viewModel = viewModel)
        }
        waitForText("NORMAL · TODO")
        compose.onNodeWithText("Tamamla").performClick()
        waitForText("NORMAL · COMPLETED")
        // The stored status is read once the list has shown COMPLETED.
        assertEquals("COMPLETED", runBlocking { family.tasks.getTask(task.id).status })
        compose.onNodeWithText("Süt al").performClick()
        assertEquals(task.id, opened)
        // The owner's create button is the one clickable node without text.
        compose.onNode(hasClickAction() and SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config })
            .performClick()
        assertTrue(createOpened)
    }

    @Test
    fun createsTaskAndRefusesAnEmptyTitle() {
        var back = false
        val viewModel = CreateTaskViewModel(family.tasks, family.groups, family.args("familyGroupId", family.groupId))
        compose.setContent { CreateTaskScreen(onNavigateBack = { back = true }, viewModel = viewModel) }
        // A whitespace-only title keeps "Oluştur" disabled. performTextReplacement then replaces
        // the spaces instead of appending to them.
        compose.onNodeWithText("Başlık").performTextInput("   ")
        compose.onNodeWithText("Oluştur").assertIsNotEnabled()
        compose.onNodeWithText("Başlık").performTextReplacement("Çöpü çıkar")
        compose.onNodeWithText("Açıklama").performTextInput("Akşam")
        compose.onNodeWithText("HIGH").performClick()
        // Family members load asynchronously, so the assignee chip is awaited before it is
        // clicked.
        waitForText("Ayşe Yılmaz")
        compose.onNodeWithText("Ayşe Yılmaz").performClick()
        compose.onNodeWithText("Son tarih (opsiyonel)").performClick()
        // Picks the day whose label contains " 20, ", then steps through and confirms the picker
        // dialogs.
        compose.onNode(hasText(" 20, ", substring = true)).performClick()
        compose.onNodeWithText("İleri").performClick()
        compose.onNodeWithText("Tamam").performClick()
        compose.onNodeWithText("Oluştur").performClick()
        waitFor { back }
        // single() also fails if more than one task was stored.
        val saved = runBlocking { family.tasks.listTasks(family.groupId) }.single()
        assertEquals("Çöpü çıkar", saved.title)
        assertEquals("Akşam", saved.description)
        assertEquals("HIGH", saved.priority)
        assertEquals(family.ownerId, saved.assignedUserId)
        // dueDate!! fails the test if no due date was saved. The regex checks only day 20 and zero
        // seconds.
        assertTrue(saved.dueDate!!.matches(Regex("""\d{4}-\d{2}-20T\d{2}:\d{2}:00Z""")))
    }

    @Test
    fun ownerChangesStatusReassignsOpensEditAndDeletes() {
        // The member is added so they appear as an assignee choice, even though the task starts
        // unassigned.
        val memberId = family.addMember(context, "Can Yılmaz")
        val task = newTask("Bulaşıkları yıka")
        var edit: String? = null
        var deleted = false
        val viewModel = TaskDetailViewModel(family.tasks, family.groups, family.users, family.args("taskId", task.id))
        compose.setContent {
            TaskDetailScreen(onNavigateBack = {}, onNavigateToEdit = { edit = it }, onDeleted = { deleted = true }, viewModel = viewModel)
        }
        waitForText("Durum: TODO")
        // Clicking a status chip saves the new status, and the detail shows it.
        compose.onNodeWithText("IN_PROGRESS").performClick()
        waitForText("Durum: IN_PROGRESS")
        compose.onNodeWithText("Can Yılmaz").performClick()
        waitForText("Atanan: Can Yılmaz")
        assertEquals(memberId, runBlocking { family.tasks.getTask(task.id).assignedUserId })
        // The "Atanmamış" chip clears the assignment, so the stored assignedUserId must be null.
        compose.onNodeWithText("Atanmamış").performClick()
        waitForText("Atanan: Atanmamış")
        assertNull(runBlocking { family.tasks.getTask(task.id).assignedUserId })
        // On this detail screen the edit icon has a description, so it is found directly.
        compose.onNodeWithContentDescription("Düzenle").performClick()
        assertEquals(task.id, edit)
        compose.onNodeWithText("Görevi Sil").performClick()
        compose.onNodeWithText("Sil").performClick()
        waitFor { deleted }
        assertTrue(runBlocking { runCatching { family.tasks.getTask(task.id) }.isFailure })
    }

    @Test
    fun assigneeCompletesFromDetail() {
        val memberId = family.addMember(context, "Can Yılmaz")
        val task = newTask("Odanı topla", assignee = memberId)
        // The view model is built after this call, so it loads and acts as the assigned member.
        family.signInAs(memberId)
        val viewModel = TaskDetailViewModel(family.tasks, family.groups, family.users, family.args("taskId", task.id))
        compose.setContent { TaskDetailScreen(onNavigateBack = {}, onNavigateToEdit = {}, onDeleted = {}, viewModel = viewModel) }
        waitForText("Durum: TODO")
        compose.onNodeWithText("Tamamla").performClick()
        waitForText("Durum: COMPLETED")
        assertEquals("COMPLETED", runBlocking { family.tasks.getTask(task.id).status })
    }

    @Test
    fun editedTaskIsSavedAndShownInDetail() {
        val memberId = family.addMember(context, "Can Yılmaz")
        val task = newTask("Market")
        // Drives which screen is composed. The edit screen's onNavigateBack sets it to "detail",
        // which composes TaskDetailScreen instead.
        var screen by mutableStateOf("edit")
        val edit = EditTaskViewModel(family.tasks, family.args("taskId", task.id))
        compose.setContent {
            if (screen == "edit") {
                EditTaskScreen(onNavigateBack = { screen = "detail" }, viewModel = edit)
            } else {
                // remember keeps a single detail view model across recompositions, so the task is
                // loaded once for this screen.
                val detail = remember { TaskDetailViewModel(family.tasks, family.groups, family.users, family.args("taskId", task.id)) }
                TaskDetailScreen(onNavigateBack = {}, onNavigateToEdit = {}, onDeleted = {}, viewModel = detail)
            }
        }
        waitForText("Market")
        // A refused save, then clearing the title to retype it, keeps the form.
        family.signInAs(memberId)
        // Saving as the member is refused, which sets errorMessage on the edit view model.
        compose.onNodeWithText("Kaydet").performClick()
        waitFor { edit.uiState.value.errorMessage != null }
        // After the refused save, the title is cleared and "Tekrar dene" must not appear, so the
        // form stays in place.
        compose.onNodeWithText("Market").performTextClearance()
        compose.onNodeWithText("Tekrar dene").assertDoesNotExist()
        // Switches back to the owner so the next save is accepted.
        family.signInAs(family.ownerId)
        // The field is empty after the clearance, so it is found by its label "Başlık".
        compose.onNodeWithText("Başlık").performTextInput("Markete git")
        compose.onNodeWithText("Açıklama").performTextInput("Ekmek al")
        compose.onNodeWithText("URGENT").performClick()
        compose.onNodeWithText("Kaydet").performClick()
        // A successful save calls onNavigateBack, which shows the detail screen. "Öncelik: URGENT"
        // proves the detail loaded the saved task.
        waitForText("Öncelik: URGENT")
        compose.onNodeWithText("Markete git").assertExists()
        compose.onNodeWithText("Ekmek al").assertExists()
        val saved = runBlocking { family.tasks.getTask(task.id) }
        assertEquals(listOf("Markete git", "Ekmek al", "URGENT"), listOf(saved.title, saved.description, saved.priority))
    }

    @Test
    fun memberSeesCompleteOnlyOnOwnTasksAndNoCreate() {
        val memberId = family.addMember(context, "Can Yılmaz")
        // There is one task for the member and one for the owner. Per TaskRulesTest, the member
        // may complete only the first.
        newTask("Odanı topla", assignee = memberId)
        newTask("Faturayı öde", assignee = family.ownerId)
        family.signInAs(memberId)
        val viewModel = TasksViewModel(family.tasks, family.groups, family.users, family.args("familyGroupId", family.groupId))
        // Navigation callbacks are left at TasksScreen's defaults, since this test does not follow
        // any of them.
        compose.setContent { TasksScreen(viewModel = viewModel) }
        waitForText("Faturayı öde")
        assertEquals(1, compose.onAllNodesWithText("Tamamla").fetchSemanticsNodes().size)
        // No untitled clickable node means the member gets no create button.
        compose.onNode(hasClickAction() and SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config })
            .assertDoesNotExist()
    }

    @Test
    fun missingTaskShowsTheErrorWithRetry() {
        // "yok" names no task, so loading fails. The retry action appears, and the delete button
        // must not be shown.
        val viewModel = TaskDetailViewModel(family.tasks, family.groups, family.users, family.args("taskId", "yok"))
        compose.setContent { TaskDetailScreen(onNavigateBack = {}, onNavigateToEdit = {}, onDeleted = {}, viewModel = viewModel) }
        waitForText("Tekrar dene")
        compose.onNodeWithText("Görevi Sil").assertDoesNotExist()
    }
}
