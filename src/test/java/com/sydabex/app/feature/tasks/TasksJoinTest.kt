/*
 * Launches MainActivity and walks the real navigation to the tasks screens. The path is: select
 * the family group, open the family tab, open the tasks card, open create and go back, then open a
 * task's detail. A TestFamily with one task is set up before launch, so the task list has a known
 * row.
 */
package com.sydabex.app.feature.tasks

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.sydabex.app.MainActivity
import com.sydabex.app.feature.main.awaitText
import com.sydabex.app.feature.tasks.data.CreateTaskRequest
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TasksJoinTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** In the app: family tab, the tasks card, the list, create and back, a task's detail. */
    @Test
    fun familyCenterOpensTheTaskListAndItsTasks() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val family = TestFamily(context)
        runBlocking { family.tasks.createTask(family.groupId, CreateTaskRequest(title = "Süt al")) }
        // use closes the scenario when the block ends, including when a step fails.
        ActivityScenario.launch(MainActivity::class.java).use {
            // Waits for the family group's name and clicks it to select the group.
            compose.awaitText("Yılmazlar")
            compose.onNodeWithText("Yılmazlar").performClick()
            compose.awaitText("Aile")
            compose.onNodeWithText("Aile").performClick()
            compose.awaitText("Görevler")
            compose.onNodeWithText("Görevler").performClick()
            compose.awaitText("Süt al")
            // The owner's create button: the last clickable without text (after the back arrow).
            compose.onAllNodes(hasClickAction() and SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config })
                .onLast().performClick()
            // "Yeni Görev" confirms the create screen opened. Going back must show the list with
            // the task again.
            compose.awaitText("Yeni Görev")
            compose.onNodeWithContentDescription("Geri").performClick()
            compose.awaitText("Süt al")
            compose.onNodeWithText("Süt al").performClick()
            compose.awaitText("Durum: TODO")
        }
    }
}
