/*
 * Drives the shopping list detail screen against the repository and helpers inherited from
 * ListsFixture. Each user action is checked twice: once in the semantics tree and once by reading
 * the list back through repo.getList. Navigation callbacks are replaced by lambdas that record
 * into local variables, so the tests can assert which destinations were requested and in what
 * order. The second test passes a list id that loads nothing and expects the load error and a
 * retry action to appear.
 */
package com.sydabex.app.feature.lists

import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.sydabex.app.feature.lists.presentation.ShoppingListDetailScreen
import com.sydabex.app.feature.lists.presentation.ShoppingListDetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShoppingListDetailTest : ListsFixture() {

    @Test
    fun detailTicksAndDeletesItemsOpensTheNextScreensAndDeletesTheListAfterConfirmation() {
        val list = listWithItems()
        // Each navigation lambda appends a tag here. The item-edit lambda appends "listId/itemId",
        // so the final assertion also checks which ids were passed.
        val opened = mutableListOf<String>()
        var deleted = false
        compose.setContent {
            ShoppingListDetailScreen(
                onNavigateBack = {},
                onNavigateToEditList = { opened += "edit" },
                onNavigateToAddItem = { opened += "add" },
                onNavigateToEditItem = { listId, itemId -> opened += "$listId/$itemId" },
                onNavigateToCompleteShopping = { opened += "complete" },
                onListDeleted = { deleted = true },
                viewModel = ShoppingListDetailViewModel(repo, groups, args("listId" to list.id)),
            )
        }
        waitForText("Elma")
        // Only Elma is still open: tick it.
        compose.onNode(isToggleable() and isOff()).performClick()
        // Waits until no toggleable node is still off, so the tick has reached the view model and
        // been recomposed before the repository is read.
        waitFor { compose.onAllNodes(isToggleable() and isOff()).fetchSemanticsNodes().isEmpty() }
        assertTrue(runBlocking { repo.getList(list.id) }.items.all { it.completed })
        // Rows come in the backend's order: delete the first one.
        val kept = list.items[1]
        compose.onAllNodesWithContentDescription("Ürünü sil")[0].performClick()
        // One remaining toggleable row means the deletion was rendered. After that, the stored
        // list must hold only the kept id.
        waitFor { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 1 }
        assertEquals(listOf(kept.id), runBlocking { repo.getList(list.id) }.items.map { it.id })

        // With one row left, "Ürünü düzenle" matches a single node, so
        // onNodeWithContentDescription finds exactly one. Clicking it records
        // "${list.id}/${kept.id}".
        compose.onNodeWithContentDescription("Ürünü düzenle").performClick()
        compose.onNodeWithContentDescription("Listeyi düzenle").performClick()
        compose.onNodeWithContentDescription("Ürün ekle").performClick()
        compose.onNodeWithText("Alışverişi Tamamla").performClick()
        // The expected order is the order of the four clicks above.
        assertEquals(listOf("${list.id}/${kept.id}", "edit", "add", "complete"), opened)

        // The delete dialog is first dismissed with "Vazgeç", then reopened and confirmed with
        // "Sil". After that, onListDeleted must have fired and the list must no longer load.
        compose.onNodeWithContentDescription("Listeyi sil").performClick()
        compose.onNodeWithText("Vazgeç").performClick()
        compose.onNodeWithContentDescription("Listeyi sil").performClick()
        compose.onNodeWithText("Sil").performClick()
        waitFor { deleted }
        // runCatching turns the expected load failure into a Result, so the check is on isFailure
        // rather than on a thrown exception.
        assertTrue(runBlocking { runCatching { repo.getList(list.id) } }.isFailure)
    }

    @Test
    fun detailShowsTheBackendsErrorForAnUnknownList() {
        compose.setContent {
            ShoppingListDetailScreen(
                onNavigateBack = {}, onNavigateToEditList = {}, onNavigateToAddItem = {},
                onNavigateToEditItem = { _, _ -> }, onNavigateToCompleteShopping = {}, onListDeleted = {},
                viewModel = ShoppingListDetailViewModel(repo, groups, args("listId" to "olmayan-liste")),
            )
        }
        // Waiting for the message first means loading has finished before "Tekrar dene" is looked
        // up.
        waitForText("Alışveriş listesi bulunamadı.")
        compose.onNodeWithText("Tekrar dene").assertExists()
    }
}
