/*
 * Covers renaming a list, adding an item with its category lookup, and editing an item, each
 * through its screen and view model against the repository. Each test first blanks a required
 * field to show that the save button turns off, then saves and reads the repository back. The two
 * edit tests then delete their record so the next save fails. They check that editing a field
 * afterwards clears the error rather than leaving the retry prompt.
 */
package com.sydabex.app.feature.lists

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextReplacement
import com.sydabex.app.feature.lists.presentation.AddShoppingListItemScreen
import com.sydabex.app.feature.lists.presentation.AddShoppingListItemViewModel
import com.sydabex.app.feature.lists.presentation.EditShoppingListItemScreen
import com.sydabex.app.feature.lists.presentation.EditShoppingListItemViewModel
import com.sydabex.app.feature.lists.presentation.EditShoppingListScreen
import com.sydabex.app.feature.lists.presentation.EditShoppingListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListEditingTest : ListsFixture() {

    @Test
    fun editListRenamesItAndRefusesABlankTitle() {
        val list = runBlocking { repo.createList(groupId, "Eski ad") }
        var back = false
        val viewModel = EditShoppingListViewModel(repo, args("listId" to list.id))
        compose.setContent { EditShoppingListScreen(onNavigateBack = { back = true }, viewModel = viewModel) }
        waitForText("Eski ad")
        // A title of a single space counts as blank, so Kaydet is off.
        compose.onNodeWithText("Liste adı").performTextReplacement(" ")
        compose.onNodeWithText("Kaydet").assertIsNotEnabled()
        compose.onNodeWithText("Liste adı").performTextReplacement("Yeni ad")
        compose.onNodeWithText("Kaydet").performClick()
        waitFor { back }
        assertEquals("Yeni ad", runBlocking { repo.getList(list.id) }.title)
        // A failed save, then clearing the name to retype it, keeps the form.
        runBlocking { repo.deleteList(list.id) }
        compose.onNodeWithText("Kaydet").performClick()
        // Saving against the deleted list fails and sets errorMessage in the view model's state.
        waitFor { viewModel.uiState.value.errorMessage != null }
        compose.onNodeWithText("Liste adı").performTextClearance()
        // Editing a field drops the error, so the retry button is gone while the form stays on
        // screen.
        compose.onNodeWithText("Tekrar dene").assertDoesNotExist()
    }

    @Test
    fun addItemTakesTheLookedUpCategoryElseOnePickedOrSkipped() {
        val list = runBlocking { repo.createList(groupId, "Haftalık") }
        // Counts navigations. Each successful add calls onNavigateBack once, while the screen and
        // its field values stay composed.
        var backs = 0
        compose.setContent {
            AddShoppingListItemScreen(onNavigateBack = { backs++ }, viewModel = AddShoppingListItemViewModel(repo, args("listId" to list.id)))
        }
        compose.onNodeWithText("İsim").performTextReplacement("Ispanak")
        compose.onNodeWithText("Miktar").performTextReplacement("1")
        // Name and quantity are filled but the unit is not, so Ekle is still off.
        compose.onNodeWithText("Ekle").assertIsNotEnabled()
        compose.onNodeWithText("Birim").performTextReplacement("demet")
        compose.onNodeWithText("Not").performTextReplacement("Taze")
        // Unknown name: the picker opens; the pick is remembered for the family.
        compose.onNodeWithText("Ekle").performClick()
        waitForText("Kategori seç")
        // Picking Manav saves the item and stores MANAV as Ispanak's category for this family
        // group.
        compose.onNodeWithText("Manav").performClick()
        waitFor { backs == 1 }
        // Known name: saved at once under the remembered category.
        compose.onNodeWithText("Ekle").performClick()
        waitFor { backs == 2 }
        // Skipped: filed under DIGER and not remembered.
        compose.onNodeWithText("İsim").performTextReplacement("Pil")
        compose.onNodeWithText("Ekle").performClick()
        waitForText("Atla")
        compose.onNodeWithText("Atla").performClick()
        waitFor { backs == 3 }
        val items = runBlocking { repo.getList(list.id) }.items
        // Three items: Ispanak twice (picked first, then looked up) and Pil under DIGER, all with
        // the note Taze.
        assertEquals(
            listOf("Ispanak MANAV Taze", "Ispanak MANAV Taze", "Pil DIGER Taze"),
            items.map { "${it.name} ${it.category} ${it.note}" },
        )
        // Skipping the picker left no remembered category for Pil.
        assertNull(runBlocking { repo.lookupCategory(groupId, "Pil") })
    }

    @Test
    fun editItemSavesItsFieldsAndCategory() {
        val list = listWithItems()
        // Elma is the fixture's open item, filed under MANAV with the note Yeşil.
        val apple = list.items.first { it.name == "Elma" }
        var back = false
        val viewModel = EditShoppingListItemViewModel(repo, args("listId" to list.id, "itemId" to apple.id))
        compose.setContent { EditShoppingListItemScreen(onNavigateBack = { back = true }, viewModel = viewModel) }
        waitForText("Kategori: Manav")
        // A blank unit turns Kaydet off.
        compose.onNodeWithText("Birim").performTextReplacement(" ")
        compose.onNodeWithText("Kaydet").assertIsNotEnabled()
        compose.onNodeWithText("Birim").performTextReplacement("adet")
        compose.onNodeWithText("Miktar").performTextReplacement("6")
        // Tapping the category label opens the picker, where Kasap replaces MANAV.
        compose.onNodeWithText("Kategori: Manav").performClick()
        compose.onNodeWithText("Kasap").performClick()
        compose.onNodeWithText("Kaydet").performClick()
        waitFor { back }
        val saved = runBlocking { repo.getList(list.id) }.items.first { it.id == apple.id }
        // Name and note are untouched. Quantity, unit and category come from this edit.
        assertEquals("Elma 6 adet KASAP Yeşil", "${saved.name} ${saved.quantity} ${saved.unit} ${saved.category} ${saved.note}")
        // A failed save, then clearing the name to retype it, keeps the form.
        runBlocking { repo.deleteItem(apple.id) }
        compose.onNodeWithText("Kaydet").performClick()
        // Saving the deleted item fails and sets errorMessage.
        waitFor { viewModel.uiState.value.errorMessage != null }
        compose.onNodeWithText("Ürün adı").performTextClearance()
        compose.onNodeWithText("Tekrar dene").assertDoesNotExist()
    }
}
