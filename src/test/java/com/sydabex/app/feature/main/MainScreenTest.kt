/*
 * Checks that MainScreen switches between its five tabs and that each tab renders content for one
 * family group. A user is signed up through StandIn, and a group is created through the app's
 * HttpClient. The group id goes into one SavedStateHandle shared by every tab's view model.
 * storeHolding puts those view models into a ViewModelStoreOwner, which is then provided through
 * LocalViewModelStoreOwner, so the screen's lookups return these instances. The test then clicks
 * each tab label, waits for text the tab is expected to show, and finishes back on the home tab.
 */
package com.sydabex.app.feature.main

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.sydabex.app.core.datastore.TokenStorage
import com.sydabex.app.feature.auth.data.AuthRepositoryImpl
import com.sydabex.app.feature.auth.data.KtorAuthRemoteDataSource
import com.sydabex.app.feature.calendar.data.CalendarRepositoryImpl
import com.sydabex.app.feature.calendar.data.KtorCalendarRemoteDataSource
import com.sydabex.app.feature.calendar.presentation.CalendarViewModel
import com.sydabex.app.feature.dashboard.presentation.DashboardViewModel
import com.sydabex.app.feature.familygroup.presentation.FamilyCenterViewModel
import com.sydabex.app.feature.lists.data.KtorShoppingListRemoteDataSource
import com.sydabex.app.feature.lists.data.ShoppingListRepositoryImpl
import com.sydabex.app.feature.lists.presentation.ListsViewModel
import com.sydabex.app.feature.main.presentation.MainScreen
import com.sydabex.app.feature.user.presentation.ProfileViewModel
import com.sydabex.app.testing.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Hosts the content given to setContent. awaitText polls this rule while idling the main
     * looper.
     */
    @get:Rule val compose = createComposeRule()

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eachTabShowsItsScreenForTheChosenGroup() {
        // The display name set here is the text the profile tab is later expected to show.
        runBlocking { StandIn.signUp(context, displayName = "Deniz Kaya") }
        val families = familyGroupRepository(context)
        // The group's name is asserted on both the home tab and the family tab, which shows that
        // both view models read the same group.
        val groupId = runBlocking { families.createFamilyGroup("Kaya Ailesi").id }
        // One handle serves all tabs: each view model reads "familyGroupId" from it.
        val handle = SavedStateHandle(mapOf("familyGroupId" to groupId))
        val client = appHttpClient(context)
        // Each tab's view model built as the Dagger component builds it, for this group's entry.
        val owner = storeHolding(
            DashboardViewModel(families, handle),
            CalendarViewModel(CalendarRepositoryImpl(KtorCalendarRemoteDataSource(client)), handle),
            FamilyCenterViewModel(families, handle),
            ListsViewModel(ShoppingListRepositoryImpl(KtorShoppingListRemoteDataSource(client)), families, handle),
            ProfileViewModel(userRepository(context), AuthRepositoryImpl(KtorAuthRemoteDataSource(client), TokenStorage(context))),
        )
        compose.setContent {
            // Makes owner the store that the screens' view model lookups use, so they get the
            // instances built above.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MainScreen(
                    onNavigateToReminders = {}, onNavigateToTasks = {}, onNavigateToListDetail = {},
                    onNavigateToFamilySettings = {}, onNavigateToTaskDetail = {}, onNavigateToReminderDetail = {},
                    onNavigateToCreateShoppingList = {}, onNavigateToHealth = {}, onNavigateToEducation = {},
                    onNavigateToNotificationSettings = {}, onLoggedOut = {},
                )
            }
        }

        // The home tab is the first one shown.
        compose.awaitText("Ailenize hoş geldiniz")
        compose.onNodeWithText("Kaya Ailesi").assertExists()
        compose.onNodeWithText("Takvim").performClick()
        compose.awaitText("Hafta")
        compose.onNodeWithText("Aile").performClick()
        compose.awaitText("Aile Ayarları")
        compose.onNodeWithText("Kaya Ailesi").assertExists()
        compose.onNodeWithText("Alışveriş").performClick()
        // The group was just created and has no shopping lists, so the lists tab shows its
        // empty-state text.
        compose.awaitText("Henüz bir alışveriş listesi yok.")
        compose.onNodeWithText("Profil").performClick()
        compose.awaitText("Deniz Kaya")
        // Returning to the home tab must show its greeting again after the other tabs were
        // visited.
        compose.onNodeWithText("Anasayfa").performClick()
        compose.awaitText("Ailenize hoş geldiniz")
    }
}
