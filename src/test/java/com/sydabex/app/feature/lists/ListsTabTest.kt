/*
 * Checks the lists tab: it shows the group's lists, opens one and starts list creation for the
 * owner, and hides creation from an approved member. It also checks that new titles are trimmed
 * and that the backend's error is shown. The member test swaps the stored tokens in TokenStorage
 * between two signed-up users, so each step runs as the user it needs.
 */
package com.sydabex.app.feature.lists

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.feature.lists.presentation.CreateShoppingListAction
import com.sydabex.app.feature.lists.presentation.CreateShoppingListScreen
import com.sydabex.app.feature.lists.presentation.CreateShoppingListViewModel
import com.sydabex.app.feature.lists.presentation.ListsScreen
import com.sydabex.app.feature.lists.presentation.ListsViewModel
import com.sydabex.app.testing.StandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListsTabTest : ListsFixture() {

    @Test
    fun listsTabShowsTheFamilysListsOpensOneAndLetsTheOwnerCreate() {
        val list = runBlocking { repo.createList(groupId, "Pazar alışverişi") }
        var opened: String? = null
        var create = false
        compose.setContent {
            ListsScreen(
                onNavigateToListDetail = { opened = it },
                onNavigateToCreateShoppingList = { create = true },
                viewModel = ListsViewModel(repo, groups, args("familyGroupId" to groupId)),
            )
        }
        waitForText("Pazar alışverişi")
        compose.onNodeWithText("Pazar alışverişi").performClick()
        compose.onNodeWithContentDescription("Yeni liste").performClick()
        // Clicking the row passed that list's id, and the Yeni liste button fired the create
        // callback.
        assertEquals(list.id, opened)
        assertTrue(create)
    }

    @Test
    fun aMemberSeesTheFamilysListsButMayNotCreateOne() {
        val tokens = TokenStorage(context)
        // Reads the access and refresh tokens of whichever user is signed in at the moment of the
        // call.
        suspend fun session() = tokens.accessToken.first()!! to tokens.currentRefreshToken()!!
        runBlocking {
            repo.createList(groupId, "Ortak liste")
            // The join code is read while the owner is still the one signed in.
            val code = groups.getFamilyGroup(groupId).joinCode!!
            val owner = session()
            // Signing up the member replaces the stored tokens, which is why the owner's pair was
            // saved just before.
            val memberId = StandIn.signUp(context, "Üye")
            val member = session()
            groups.joinByCode(code)
            // Approval needs the owner, so the owner's tokens go back in first. The member's pair
            // follows, so the screen then loads as the member.
            tokens.saveTokens(owner.first, owner.second)
            groups.approveJoinRequest(groupId, memberId)
            tokens.saveTokens(member.first, member.second)
        }
        compose.setContent { ListsScreen(viewModel = ListsViewModel(repo, groups, args("familyGroupId" to groupId))) }
        waitForText("Ortak liste")
        // The member sees the shared list but not the create button.
        compose.onNodeWithContentDescription("Yeni liste").assertDoesNotExist()
    }

    @Test
    fun createListTrimsTheTitleAndRefusesAnEmptyOne() {
        val viewModel = CreateShoppingListViewModel(repo, args("familyGroupId" to groupId))
        var back = false
        compose.setContent { CreateShoppingListScreen(onNavigateBack = { back = true }, viewModel = viewModel) }
        compose.onNodeWithText("Liste Adı").performTextReplacement("   ")
        compose.onNodeWithText("Oluştur").assertIsNotEnabled()
        // Sending Save while the title is blank must do nothing. The final assertion shows that no
        // blank list was created.
        viewModel.onAction(CreateShoppingListAction.Save)
        // The spaces around Kahvaltı are trimmed before the list is created.
        compose.onNodeWithText("Liste Adı").performTextReplacement(" Kahvaltı ")
        compose.onNodeWithText("Oluştur").performClick()
        waitFor { back }
        assertEquals(listOf("Kahvaltı"), runBlocking { repo.listLists(groupId) }.map { it.title })
    }

    @Test
    fun listsTabShowsTheBackendsError() {
        compose.setContent {
            // An unknown group id makes the load fail with the backend's message, shown together
            // with a retry button.
            ListsScreen(viewModel = ListsViewModel(repo, groups, args("familyGroupId" to "olmayan-grup")))
        }
        waitForText("Aile grubu bulunamadı.")
        compose.onNodeWithText("Tekrar dene").assertExists()
    }
}
