/*
 * Hosts the app's main area: a bottom navigation bar of five tabs and, above it, the screen for
 * whichever tab is selected. The selected MainTab is the only state held here. Tapping an item
 * writes it, and the recomposition that follows both highlights that item and swaps the content
 * below. The navigation callbacks are never called in this function. They are passed through to
 * the tab screens, so the caller decides what leaving this area does.
 */
package com.sydabex.app.feature.main.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.sydabex.app.feature.calendar.presentation.CalendarScreen
import com.sydabex.app.feature.dashboard.presentation.DashboardScreen
import com.sydabex.app.feature.familygroup.presentation.FamilyCenterScreen
import com.sydabex.app.feature.lists.presentation.ListsScreen
import com.sydabex.app.feature.user.presentation.ProfileScreen

@Composable
fun MainScreen(
    modifier: Modifier = Modifier,
    onNavigateToReminders: () -> Unit,
    onNavigateToTasks: () -> Unit,
    onNavigateToListDetail: (String) -> Unit,
    onNavigateToFamilySettings: () -> Unit,
    onNavigateToTaskDetail: (String) -> Unit,
    onNavigateToReminderDetail: (String) -> Unit,
    onNavigateToCreateShoppingList: () -> Unit,
    onNavigateToHealth: () -> Unit,
    onNavigateToEducation: () -> Unit,
    onNavigateToNotificationSettings: () -> Unit,
    onLoggedOut: () -> Unit
) {
    // rememberSaveable keeps the chosen tab through recomposition and configuration changes, and
    // the first launch opens on Home.
    var selectedTab by rememberSaveable { mutableStateOf(MainTab.Home) }
    Scaffold(
        modifier = modifier,
        bottomBar = {
            NavigationBar {
                // Each item is selected only when its tab equals selectedTab, and a click only
                // writes the state. The icon has no content description because the label text
                // beside it names the item.
                NavigationBarItem(selected = selectedTab == MainTab.Home, onClick = { selectedTab = MainTab.Home }, icon = { Icon(Icons.Filled.Home, contentDescription = null) }, label = { Text(MainTab.Home.label) })
                NavigationBarItem(selected = selectedTab == MainTab.Calendar, onClick = { selectedTab = MainTab.Calendar }, icon = { Icon(Icons.Filled.CalendarMonth, contentDescription = null) }, label = { Text(MainTab.Calendar.label) })
                NavigationBarItem(selected = selectedTab == MainTab.Family, onClick = { selectedTab = MainTab.Family }, icon = { Icon(Icons.Filled.People, contentDescription = null) }, label = { Text(MainTab.Family.label) })
                NavigationBarItem(selected = selectedTab == MainTab.Shopping, onClick = { selectedTab = MainTab.Shopping }, icon = { Icon(Icons.Filled.ShoppingCart, contentDescription = null) }, label = { Text(MainTab.Shopping.label) })
                NavigationBarItem(selected = selectedTab == MainTab.Profile, onClick = { selectedTab = MainTab.Profile }, icon = { Icon(Icons.Filled.Person, contentDescription = null) }, label = { Text(MainTab.Profile.label) })
            }
        }
    ) { paddingValues ->
        val contentModifier = Modifier.padding(paddingValues)
        // Only the selected tab's screen is in composition, padded by the Scaffold so it stays
        // clear of the bar. Switching tabs drops anything a screen kept with plain remember.
        when (selectedTab) {
            MainTab.Home -> DashboardScreen(modifier = contentModifier)
            // Modifier is named but sits in the first position, so the callbacks after it bind by
            // position and must follow each screen's parameter order.
            MainTab.Calendar -> CalendarScreen(
                modifier = contentModifier,
                onNavigateToTaskDetail,
                onNavigateToReminderDetail
            )
            MainTab.Family -> FamilyCenterScreen(
                modifier = contentModifier,
                onNavigateToReminders,
                onNavigateToFamilySettings,
                onNavigateToHealth,
                onNavigateToEducation,
                onNavigateToTasks = onNavigateToTasks
            )
            MainTab.Shopping -> ListsScreen(
                modifier = contentModifier,
                null,
                onNavigateToListDetail,
                onNavigateToCreateShoppingList
            )
            MainTab.Profile -> ProfileScreen(
                modifier = contentModifier,
                onLoggedOut,
                onNavigateToNotificationSettings
            )
        }
    }
}
