/*
 * Shared base for the list tests. Before each test, signIn registers a new user through StandIn,
 * builds the shopping list repository directly over the app's Ktor client and creates a family
 * group, so repo, groups and groupId are ready. Subclasses compose screens through the inherited
 * rule and wait with the helpers here, which poll the semantics tree for up to ten seconds.
 */
package com.sydabex.app.feature.lists

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import com.sydabex.app.feature.lists.data.AddShoppingListItemRequest
import com.sydabex.app.feature.lists.data.KtorShoppingListRemoteDataSource
import com.sydabex.app.feature.lists.data.ShoppingListDto
import com.sydabex.app.feature.lists.data.ShoppingListRepository
import com.sydabex.app.feature.lists.data.ShoppingListRepositoryImpl
import com.sydabex.app.feature.main.appHttpClient
import com.sydabex.app.feature.main.familyGroupRepository
import com.sydabex.app.testing.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule

/** A fresh user, signed in at the stand-in, owning a new family group; classes built as the Dagger component builds them. */
abstract class ListsFixture {
    /**
     * Annotated on the getter so JUnit sees a public rule, which the subclasses inherit.
     */
    @get:Rule val compose = createComposeRule()

    protected val context: Context = ApplicationProvider.getApplicationContext()
    protected lateinit var repo: ShoppingListRepository
    protected lateinit var groups: FamilyGroupRepository
    protected lateinit var groupId: String

    @Before
    fun signIn() = runBlocking {
        StandIn.signUp(context)
        repo = ShoppingListRepositoryImpl(KtorShoppingListRemoteDataSource(appHttpClient(context)))
        groups = familyGroupRepository(context)
        groupId = groups.createFamilyGroup("Test Ailesi").id
    }

    /**
     * Wraps key/value pairs such as listId or familyGroupId in a new SavedStateHandle, the way the
     * view models receive their arguments.
     */
    protected fun args(vararg pairs: Pair<String, String>) = SavedStateHandle(mapOf(*pairs))

    /** "Haftalık" with Süt (bought) and Elma (open, note "Yeşil"). */
    protected fun listWithItems(): ShoppingListDto = runBlocking {
        val list = repo.createList(groupId, "Haftalık")
        // Süt is completed only after both items are added. The list is then read again, so the
        // returned items carry that state.
        val milk = repo.addItem(list.id, AddShoppingListItemRequest("Süt", "2", "litre", "MARKET"))
        repo.addItem(list.id, AddShoppingListItemRequest("Elma", "1", "kg", "MANAV", note = "Yeşil"))
        repo.completeItem(milk.id)
        repo.getList(list.id)
    }

    /** Idles the main looper between checks, so view-model coroutines resumed by the network run. */
    protected fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); condition() }

    /**
     * Matches exact text, not a substring.
     */
    protected fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
