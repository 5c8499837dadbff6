/*
 * Robolectric UI tests that drive each family group screen with its real view model and a
 * FamilyGroupRepository from familyGroupRepository. Each test then checks both what the screen
 * shows and what the repository reports back. The repository acts as whichever user's tokens sit
 * in TokenStorage. signUp leaves the new user signed in and keeps their tokens in a User, and
 * User.signIn writes those tokens back, so tests switch between owner and joiners by calling it
 * before repository calls. groupWithRequests sets up a group with pending join requests and ends
 * signed in as the owner. Navigation callbacks are recorded in local variables, and await,
 * waitForText and waitUntilGone poll until asynchronous results show up.
 */
package com.sydabex.app.familygroup

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository
import com.sydabex.app.feature.familygroup.presentation.CreateFamilyGroupAction
import com.sydabex.app.feature.familygroup.presentation.CreateFamilyGroupScreen
import com.sydabex.app.feature.familygroup.presentation.CreateFamilyGroupViewModel
import com.sydabex.app.feature.familygroup.presentation.FamilyCenterScreen
import com.sydabex.app.feature.familygroup.presentation.FamilyCenterViewModel
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupChoiceScreen
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupDetailScreen
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupDetailViewModel
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupHubScreen
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupHubViewModel
import com.sydabex.app.feature.familygroup.presentation.InviteMemberScreen
import com.sydabex.app.feature.familygroup.presentation.InviteMemberViewModel
import com.sydabex.app.feature.familygroup.presentation.JoinFamilyScreen
import com.sydabex.app.feature.familygroup.presentation.JoinFamilyViewModel
import com.sydabex.app.feature.familygroup.presentation.JoinRequestsScreen
import com.sydabex.app.feature.familygroup.presentation.JoinRequestsViewModel
import com.sydabex.app.feature.familygroup.presentation.MemberListScreen
import com.sydabex.app.feature.familygroup.presentation.MemberListViewModel
import com.sydabex.app.feature.main.awaitText
import com.sydabex.app.feature.main.awaitUntil
import com.sydabex.app.feature.main.familyGroupRepository
import com.sydabex.app.testing.StandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The family group jobs through their screens, view models, repository and Ktor data source. */
@RunWith(RobolectricTestRunner::class)
class FamilyGroupJobsTest {

    /**
     * An activity-backed rule, so the invite test can read the activity's started intents through
     * Robolectric's shadow.
     */
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * A getter, so the application context is looked up on each use rather than when the test
     * instance is built.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Assigned in setUp, after StandIn.baseUrl() has run, so every test gets a fresh repository.
     */
    private lateinit var repository: FamilyGroupRepository

    /** A signed-up user whose tokens can be put back into TokenStorage. */
    private inner class User(val id: String, private val access: String, private val refresh: String) {
        /**
         * Overwrites whatever session TokenStorage holds with this user's, and blocks until the
         * write is done so the next repository call already uses it.
         */
        fun signIn() = runBlocking { TokenStorage(context).saveTokens(access, refresh) }
    }

    /**
     * Leaves the new user as the current session, because the tokens are read straight back from
     * TokenStorage.
     */
    private fun signUp(name: String): User = runBlocking {
        val id = StandIn.signUp(context, name)
        val tokens = TokenStorage(context)
        // The !! calls fail the test at once if StandIn.signUp left no access or refresh token
        // behind.
        User(id, tokens.accessToken.first()!!, tokens.currentRefreshToken()!!)
    }

    @Before
    fun setUp() {
        // Runs before the repository is built, so the repository is created after it.
        StandIn.baseUrl()
        // Built in the same way as in the other feature tests that share familyGroupRepository.
        repository = familyGroupRepository(context)
    }

    /**
     * The family group id is always under "familyGroupId"; extra pairs are spread after it, so
     * handle(id, "isOwner" to true) yields a handle with both keys.
     */
    private fun handle(familyGroupId: String, vararg more: Pair<String, Any?>) =
        SavedStateHandle(mapOf("familyGroupId" to familyGroupId, *more))

    /** Lets the main looper run the view models' network results until the condition holds. */
    private fun await(condition: () -> Boolean) = composeRule.awaitUntil(condition)

    /**
     * With substring = true, a node whose text only contains the given text also counts as a
     * match.
     */
    private fun waitForText(text: String, substring: Boolean = false) = composeRule.awaitText(text, substring)

    /** Clicks through the node's semantics, also where the small test screen leaves it below the fold. */
    private fun tap(text: String) = composeRule.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    /** A shown snackbar holds back the next event until its time is up. */
    private fun dismissSnackbar() = composeRule.mainClock.advanceTimeBy(10_000)

    /**
     * Polls until no node carries the text, for example a row that disappears after an approve or
     * a remove.
     */
    private fun waitUntilGone(text: String) = await {
        composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()
    }

    /** Owner creates a group; the others ask to join it with its code. Returns the group id. */
    private fun groupWithRequests(owner: User, name: String, vararg joiners: String): Pair<String, List<User>> {
        // The owner must be signed in before createFamilyGroup so they become the group's owner.
        owner.signIn()
        val group = runBlocking { repository.createFamilyGroup(name) }
        // The join code is read from the group's details; the !! fails the test if it is null.
        val code = runBlocking { repository.getFamilyGroup(group.id).joinCode!! }
        // Each joiner signs up, which switches the session to them, and then joins by code under
        // their own tokens, so the requests are left in the same order as the names.
        val users = joiners.map { signUp(it).also { runBlocking { repository.joinByCode(code) } } }
        // Switches back so callers continue as the owner, who can see and act on the requests.
        owner.signIn()
        // The users come back in the order of the joiner names, so callers can destructure them.
        return group.id to users
    }

    @Test
    fun hubListsMyGroupsOpensOneAndGoesToChoice() {
        // The new user stays signed in, so the group created next is theirs and they hold the
        // owner role.
        signUp("Ayşe")
        val group = runBlocking { repository.createFamilyGroup("Demir Ailesi") }
        var opened: String? = null
        var choice = false
        val viewModel = FamilyGroupHubViewModel(repository)
        composeRule.setContent {
            FamilyGroupHubScreen(onNavigateToDashboard = { opened = it }, onNavigateToChoice = { choice = true }, viewModel = viewModel)
        }
        waitForText("Demir Ailesi")
        // The creator's role label is shown on the group's row.
        composeRule.onNodeWithText("Yönetici").assertExists()
        composeRule.onNodeWithText("Demir Ailesi").performClick()
        // Opening a group reports its id through onNavigateToDashboard, which may arrive after the
        // click returns, so the test polls for it.
        await { opened == group.id }
        composeRule.onNodeWithText("Yeni Aile Grubu Oluştur veya Katıl").performClick()
        // No wait is needed here because the choice callback runs within the click.
        assertTrue(choice)
    }

    @Test
    fun choiceLeadsToCreateOrJoin() {
        val chosen = mutableListOf<String>()
        composeRule.setContent {
            FamilyGroupChoiceScreen(onNavigateToCreate = { chosen += "create" }, onNavigateToJoin = { chosen += "join" })
        }
        composeRule.onNodeWithText("Yeni Aile Oluştur").performClick()
        composeRule.onNodeWithText("Aileye Katıl").performClick()
        // The list records the click order, so both buttons must fire exactly once and in that
        // order.
        assertEquals(listOf("create", "join"), chosen)
    }

    @Test
    fun createByNameLandsInTheNewGroupAndABlankNameIsRefused() {
        signUp("Ayşe")
        var created: String? = null
        val viewModel = CreateFamilyGroupViewModel(repository)
        composeRule.setContent {
            CreateFamilyGroupScreen(onNavigateBack = {}, onNavigateToMain = { created = it }, viewModel = viewModel)
        }
        // A name of only spaces counts as blank.
        composeRule.onNodeWithText("Aile adı").performTextInput("   ")
        composeRule.onNodeWithText("Oluştur").assertIsNotEnabled()
        // Sends Create straight to the view model, past the disabled button, to show that the view
        // model itself refuses a blank name.
        viewModel.onAction(CreateFamilyGroupAction.Create)
        composeRule.waitForIdle()
        // After the screen goes idle, the backend still has no group for this user.
        assertTrue(runBlocking { repository.listMyFamilyGroups() }.isEmpty())

        // Replaces the blank text, because performTextInput would append to it.
        composeRule.onNodeWithText("Aile adı").performTextReplacement("Yıldız Ailesi")
        composeRule.onNodeWithText("Oluştur").performClick()
        await { created != null }
        val mine = runBlocking { repository.listMyFamilyGroups() }
        // The id passed to onNavigateToMain must be that of the only group the backend lists, with
        // the typed name.
        assertEquals(listOf(created to "Yıldız Ailesi"), mine.map { it.id to it.name })
        assertEquals("OWNER", mine.single().role)
    }

    @Test
    fun joinWithAnInviteCodeSendsARequestThatWaitsForApproval() {
        val owner = signUp("Ayşe")
        // With no joiner names, this only creates the group and leaves the owner signed in.
        val (groupId, _) = groupWithRequests(owner, "Kaya Ailesi")
        val code = runBlocking { repository.getFamilyGroup(groupId).joinCode!! }
        // From here on, the session belongs to the joiner.
        val joiner = signUp("Mert")
        val viewModel = JoinFamilyViewModel(repository)
        composeRule.setContent { JoinFamilyScreen(onNavigateBack = {}, viewModel = viewModel) }

        // An unknown code, so the backend rejects it.
        composeRule.onNodeWithText("Davet Kodu").performTextInput("YANLIS00")
        composeRule.onNodeWithText("Katılım Talebi Gönder").performClick()
        await { viewModel.uiState.value.errorMessage != null }
        // The test checks that whatever message the view model holds is shown, not a fixed
        // wording.
        composeRule.onNodeWithText(viewModel.uiState.value.errorMessage!!).assertExists()

        // The field is found by the wrong code it currently shows, and its text is replaced with
        // the real one.
        composeRule.onNodeWithText("YANLIS00").performTextReplacement(code)
        composeRule.onNodeWithText("Katılım Talebi Gönder").performClick()
        waitForText("Katılım Talebiniz Gönderildi")
        // The success screen mentions the group's name somewhere within a longer text.
        composeRule.onNodeWithText("Kaya Ailesi", substring = true).assertExists()

        // The request and member lists are read under the owner's session.
        owner.signIn()
        assertEquals(listOf(joiner.id), runBlocking { repository.listJoinRequests(groupId) }.map { it.userId })
        // The request is still pending, so the joiner is not yet a member.
        assertTrue(runBlocking { repository.listMembers(groupId) }.none { it.userId == joiner.id })
    }

    @Test
    fun familyCenterShowsTheGroupOpensItsCardsAndInvitesByEmail() {
        signUp("Ayşe")
        val group = runBlocking { repository.createFamilyGroup("Aksoy Ailesi") }
        val opened = mutableListOf<String>()
        // The view model reads the group id from the saved state handle.
        val viewModel = FamilyCenterViewModel(repository, handle(group.id))
        composeRule.setContent {
            FamilyCenterScreen(
                onNavigateToReminders = { opened += "reminders" },
                onNavigateToFamilySettings = { opened += "settings" },
                onNavigateToHealth = { opened += "health" },
                onNavigateToEducation = { opened += "education" },
                onNavigateToTasks = { opened += "tasks" },
                viewModel = viewModel,
            )
        }
        waitForText("Aksoy Ailesi")
        // The order of the tapped cards differs from the order of the callbacks, so the expected
        // list checks that each card calls its own callback.
        listOf("Hatırlatmalar", "Görevler", "Aile Ayarları", "Sağlık", "Eğitim").forEach { tap(it) }
        assertEquals(listOf("reminders", "tasks", "settings", "health", "education"), opened)

        // tap clicks through semantics, which also reaches the button if it lies below the visible
        // area.
        tap("Aile Üyesi Davet Et")
        composeRule.onNodeWithText("E-posta").performTextInput("deniz@example.com")
        composeRule.onNodeWithText("Gönder").performClick()
        waitForText("Davet gönderildi: deniz@example.com")
        // The e-mail field disappears once the invite is sent, which shows the dialog has closed.
        assertTrue(composeRule.onAllNodesWithText("E-posta").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun settingsShowTheGroupRenameItOpenItsPagesAndDeleteIt() {
        signUp("Ayşe")
        val group = runBlocking { repository.createFamilyGroup("Eski Ad") }
        // The join code is read up front to check that the settings page shows it and the link
        // built from it.
        val code = runBlocking { repository.getFamilyGroup(group.id).joinCode!! }
        val opened = mutableListOf<String>()
        // The detail view model reads the group id from the saved state handle, as the family
        // center does.
        val viewModel = FamilyGroupDetailViewModel(repository, handle(group.id))
        composeRule.setContent {
            FamilyGroupDetailScreen(
                onNavigateBack = {},
                onNavigateToMembers = { opened += "members:$it" },
                onNavigateToInvite = { opened += "invite" },
                onNavigateToJoinRequests = { opened += "requests" },
                onNavigateToBolge51Entry = { opened += "bolge51" },
                onNavigateToUserPackageSettings = { opened += "package" },
                onNavigateToAppearance = { opened += "appearance" },
                onNavigateToHub = { opened += "hub" },
                viewModel = viewModel,
            )
        }
        waitForText("Eski Ad")
        // Shows the role label, a count of "1", the code, and a join link that ends with the code.
        listOf("Yönetici", "1", code, "https://app.example/join?code=$code").forEach { composeRule.onNodeWithText(it).assertExists() }
        // Each row is scrolled into view first, because performClick needs the node on screen.
        listOf("Üyeler", "Üye Davet Et", "Katılım Talepleri", "Bölge51", "Bildirim Paketi", "Görünüm")
            .forEach { composeRule.onNodeWithText(it).performScrollTo().performClick() }
        // The members callback gets true here for the owner; in
        // ownerControlsStayHiddenFromOtherMembers a member gets false.
        assertEquals(listOf("members:true", "invite", "requests", "bolge51", "package", "appearance"), opened)

        composeRule.onNodeWithText("Düzenle").performScrollTo().performClick()
        // After "Düzenle" is clicked, the rename field is the only node that accepts text input.
        composeRule.onNode(hasSetTextAction()).performTextReplacement("Yeni Ad")
        composeRule.onNodeWithText("Kaydet").performClick()
        waitForText("Aile Grubu adı güncellendi")
        // The snackbar would otherwise hold back the next event.
        dismissSnackbar()
        // The new name shows on screen and is also stored on the backend.
        composeRule.onNodeWithText("Yeni Ad").assertExists()
        assertEquals("Yeni Ad", runBlocking { repository.getFamilyGroup(group.id) }.name)

        // Scrolls the scrollable container until the delete button is composed, because it may not
        // exist in the tree until it is reached.
        composeRule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Aile Grubunu Sil"))
        composeRule.onNodeWithText("Aile Grubunu Sil").performClick()
        // "Sil" is the confirm button of the dialog that the first click opens.
        composeRule.onNodeWithText("Sil").performClick()
        // Deleting the group sends the user back to the hub.
        await { "hub" in opened }
        assertTrue(runBlocking { repository.listMyFamilyGroups() }.isEmpty())
    }

    @Test
    fun inviteShowsTheCodeAndLinkCopiesAndShares() {
        signUp("Ayşe")
        val group = runBlocking { repository.createFamilyGroup("Şahin Ailesi") }
        val code = runBlocking { repository.getFamilyGroup(group.id).joinCode!! }
        val link = "https://join.example/join?code=$code"
        val viewModel = InviteMemberViewModel(repository, handle(group.id))
        composeRule.setContent { InviteMemberScreen(onNavigateBack = {}, viewModel = viewModel) }
        waitForText(code)
        composeRule.onNodeWithText(link).assertExists()

        // The system clipboard that Robolectric provides, read back after each copy button.
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        composeRule.onNodeWithText("Kodu Kopyala").performClick()
        // Each copy replaces the primary clip, so item 0 always holds the most recent copy.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text)
        composeRule.onNodeWithText("Linki Kopyala").performClick()
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text)

        // The shadow records the activities the screen starts, and nextStartedActivity returns
        // them one by one in launch order.
        val activity = shadowOf(composeRule.activity)
        tap("WhatsApp ile Paylaş")
        val whatsApp = activity.nextStartedActivity
        // The first share is an ACTION_SEND intent aimed at a single app package, and its text
        // carries the link.
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp"), listOf(whatsApp.action, whatsApp.`package`))
        assertTrue(whatsApp.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))
        tap("SMS ile Paylaş")
        val sms = activity.nextStartedActivity
        // The SMS share uses ACTION_SENDTO on an "smsto:" URI, and its "sms_body" extra carries
        // the code.
        assertEquals(listOf(Intent.ACTION_SENDTO, "smsto:"), listOf(sms.action, sms.dataString))
        assertTrue(sms.getStringExtra("sms_body")!!.contains(code))
    }

    @Test
    fun ownerChangesARoleGrantsPrivateAccessAndRemovesAMember() {
        val owner = signUp("Ayşe")
        val (groupId, joiners) = groupWithRequests(owner, "Çelik Ailesi", "Mert")
        val member = joiners.single()
        // The request is approved so the joiner becomes a full member before the screen opens.
        runBlocking { repository.approveJoinRequest(groupId, member.id) }
        // Reads the backend again on each call; it returns null once the member is no longer in
        // the group.
        fun backendMember() = runBlocking { repository.listMembers(groupId) }.firstOrNull { it.userId == member.id }
        // "isOwner" set to true in the handle is what shows the owner controls on this screen.
        val viewModel = MemberListViewModel(repository, handle(groupId, "isOwner" to true))
        composeRule.setContent { MemberListScreen(onNavigateBack = {}, viewModel = viewModel) }
        waitForText("Mert")

        composeRule.onNodeWithText("Rolü Değiştir").performClick()
        // Picks the new role from the options that "Rolü Değiştir" opened.
        composeRule.onNodeWithText("Çocuk").performClick()
        waitForText("Üyenin rolü güncellendi")
        dismissSnackbar()
        assertEquals("CHILD", backendMember()!!.role)
        // After the snackbar is dismissed, the member's row shows the new role label.
        waitForText("Çocuk")

        // With one member, that member's access switch is the only toggleable node on screen.
        composeRule.onNode(isToggleable()).performClick()
        waitForText("Private Access yetkisi verildi")
        dismissSnackbar()
        assertTrue(backendMember()!!.bolge51Access)
        // The backend change comes first; the switch is only checked after the view model's list
        // has caught up.
        await { viewModel.uiState.value.members.any { it.bolge51Access } }
        composeRule.onNode(isToggleable()).assertIsOn()

        composeRule.onNodeWithContentDescription("Üyeyi çıkar").performClick()
        // Confirms the removal in the dialog that the icon opened.
        composeRule.onNodeWithText("Çıkar").performClick()
        waitUntilGone("Mert")
        // A null backendMember means the user has left the group on the backend.
        assertEquals(null, backendMember())
    }

    @Test
    fun joinRequestsAreApprovedOrRejectedAndTheMemberListFollows() {
        val owner = signUp("Ayşe")
        // Two users join, so two requests are pending when the screen opens.
        val (groupId, _) = groupWithRequests(owner, "Arslan Ailesi", "Mert", "Ece")
        val viewModel = JoinRequestsViewModel(repository, handle(groupId))
        composeRule.setContent { JoinRequestsScreen(onNavigateBack = {}, viewModel = viewModel) }
        waitForText("Mert")
        waitForText("Ece")
        // Takes the first two requests in the view model's order, so each one can be tied to the
        // button row it belongs to.
        val (first, second) = viewModel.uiState.value.requests

        // The first "Kabul Et" button belongs to the first request.
        composeRule.onAllNodesWithText("Kabul Et")[0].performClick()
        waitUntilGone(first.displayName)
        waitForText("Katılım talebi kabul edildi")
        // Once the first request is gone, only one "Reddet" is left, and it belongs to the second
        // request.
        composeRule.onNodeWithText("Reddet").performClick()
        // With both requests handled, the screen shows its empty-state text.
        waitForText("Onay bekleyen katılım talebi yok.")

        val members = runBlocking { repository.listMembers(groupId) }.map { it.userId }
        // The accepted user joined the group; the rejected user did not.
        assertTrue(first.userId in members && second.userId !in members)
        assertTrue(runBlocking { repository.listJoinRequests(groupId) }.isEmpty())
    }

    @Test
    fun ownerControlsStayHiddenFromOtherMembers() {
        val owner = signUp("Ayşe")
        val (groupId, joiners) = groupWithRequests(owner, "Koç Ailesi", "Mert")
        // The joiner is approved so they are a member but not the owner.
        runBlocking { repository.approveJoinRequest(groupId, joiners.single().id) }
        // Both view models are built after this, so they load the group as the member.
        joiners.single().signIn()
        val detail = FamilyGroupDetailViewModel(repository, handle(groupId))
        val members = MemberListViewModel(repository, handle(groupId))
        // Compose state, so setting opened from the callback recomposes into the member list.
        var opened: Boolean? by mutableStateOf(null)
        composeRule.setContent {
            if (opened == null) {
                FamilyGroupDetailScreen(
                    onNavigateBack = {}, onNavigateToMembers = { opened = it }, onNavigateToInvite = {},
                    onNavigateToJoinRequests = {}, onNavigateToBolge51Entry = {}, onNavigateToUserPackageSettings = {},
                    onNavigateToAppearance = {}, onNavigateToHub = {}, viewModel = detail,
                )
            } else {
                MemberListScreen(onNavigateBack = {}, viewModel = members)
            }
        }
        waitForText("Koç Ailesi")
        // None of the owner-only controls are present for a member.
        listOf("Düzenle", "Katılım Talepleri", "Aile Grubunu Sil").forEach {
            assertTrue(composeRule.onAllNodesWithText(it).fetchSemanticsNodes().isEmpty())
        }
        composeRule.onNodeWithText("Üyeler").performClick()
        // The members callback passes false for someone who is not the owner.
        assertEquals(false, opened)
        waitForText("Mert")
        // The member list offers no role change to a member.
        assertTrue(composeRule.onAllNodesWithText("Rolü Değiştir").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun hubShowsTheErrorWhenGroupsCannotBeLoaded() {
        // With no tokens, loading the groups fails.
        runBlocking { TokenStorage(context).clear() }
        val viewModel = FamilyGroupHubViewModel(repository)
        composeRule.setContent { FamilyGroupHubScreen(onNavigateToDashboard = {}, onNavigateToChoice = {}, viewModel = viewModel) }
        await { viewModel.uiState.value.errorMessage != null }
        composeRule.onNodeWithText(viewModel.uiState.value.errorMessage!!).assertExists()
        // The create-or-join button stays available alongside the error.
        composeRule.onNodeWithText("Yeni Aile Grubu Oluştur veya Katıl").assertExists()
    }
}
