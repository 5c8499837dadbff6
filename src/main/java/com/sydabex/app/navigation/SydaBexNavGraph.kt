/*
 * Builds the app's single Compose navigation host. It starts at the splash route, registers a
 * destination per screen, and turns each screen's callbacks into NavHostController calls. Route
 * patterns and builders come from NavDestination, so each argument name declared here must match
 * what the matching createRoute fills in. Group-scoped screens read familyGroupId from their
 * back-stack entry and pass it on to child screens, so the group picked on the hub travels down
 * each branch. Entry flows use popUpTo so Back cannot reopen splash, auth or setup screens; most
 * leaf screens simply pop themselves.
 */
package com.sydabex.app.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.sydabex.app.feature.appearance.presentation.AppearanceScreen
import com.sydabex.app.feature.auth.presentation.ForgotPasswordScreen
import com.sydabex.app.feature.auth.presentation.LoginScreen
import com.sydabex.app.feature.auth.presentation.RegisterScreen
import com.sydabex.app.feature.auth.presentation.VerifyEmailScreen
import com.sydabex.app.feature.bolge51.presentation.Bolge51PinScreen
import com.sydabex.app.feature.bolge51.presentation.Bolge51Screen
import com.sydabex.app.feature.education.presentation.EducationEventsScreen
import com.sydabex.app.feature.education.presentation.EducationHomeScreen
import com.sydabex.app.feature.education.presentation.HomeworkScreen
import com.sydabex.app.feature.education.presentation.ParentMeetingsScreen
import com.sydabex.app.feature.education.presentation.SchoolCalendarScreen
import com.sydabex.app.feature.familygroup.presentation.CreateFamilyGroupScreen
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupChoiceScreen
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupDetailScreen
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupHubScreen
import com.sydabex.app.feature.familygroup.presentation.InviteMemberScreen
import com.sydabex.app.feature.familygroup.presentation.JoinFamilyScreen
import com.sydabex.app.feature.familygroup.presentation.JoinRequestsScreen
import com.sydabex.app.feature.familygroup.presentation.MemberListScreen
import com.sydabex.app.feature.health.presentation.AppointmentsScreen
import com.sydabex.app.feature.health.presentation.HealthHomeScreen
import com.sydabex.app.feature.health.presentation.ImagingScreen
import com.sydabex.app.feature.health.presentation.LabTestsScreen
import com.sydabex.app.feature.health.presentation.MedicationsScreen
import com.sydabex.app.feature.health.presentation.VaccinationsScreen
import com.sydabex.app.feature.lists.presentation.AddShoppingListItemScreen
import com.sydabex.app.feature.lists.presentation.CompleteShoppingScreen
import com.sydabex.app.feature.lists.presentation.CreateShoppingListScreen
import com.sydabex.app.feature.lists.presentation.EditShoppingListItemScreen
import com.sydabex.app.feature.lists.presentation.EditShoppingListScreen
import com.sydabex.app.feature.lists.presentation.ReceiptPhotoScreen
import com.sydabex.app.feature.lists.presentation.ShoppingListDetailScreen
import com.sydabex.app.feature.lists.presentation.TotalAmountScreen
import com.sydabex.app.feature.main.presentation.MainScreen
import com.sydabex.app.feature.reminders.presentation.CreateReminderScreen
import com.sydabex.app.feature.reminders.presentation.EditReminderScreen
import com.sydabex.app.feature.reminders.presentation.ReminderDetailScreen
import com.sydabex.app.feature.reminders.presentation.RemindersScreen
import com.sydabex.app.feature.splash.presentation.SplashScreen
import com.sydabex.app.feature.tasks.presentation.CreateTaskScreen
import com.sydabex.app.feature.tasks.presentation.EditTaskScreen
import com.sydabex.app.feature.tasks.presentation.TaskDetailScreen
import com.sydabex.app.feature.tasks.presentation.TasksScreen
import com.sydabex.app.feature.user.presentation.NotificationPackageScreen

/**
 * Shared by all four transitions below, so every push and pop animates for the same length of
 * time, in milliseconds.
 */
private const val NAV_TRANSITION_DURATION_MS = 220
/**
 * Offset function for the horizontal slides: it gets the full width of the content and returns one
 * sixth of it. For example, a 1080 px wide screen slides by 1080 / 6 = 180 px, which is a short
 * nudge rather than a full-width slide. Integer division rounds down, so a 1000 px width gives
 * 166.
 */
private val navSlideDistance: (Int) -> Int = { fullWidth -> fullWidth / 6 }

/**
 * The controller is a parameter with a remembered default, so a caller can pass its own
 * NavHostController or let the graph create one. Every callback below goes through that same
 * instance.
 */
@Composable
fun SydaBexNavGraph(
    controller: NavHostController = rememberNavController()
) {
    // Forward navigation slides the new screen in from the right by the offset and fades it in,
    // while the screen underneath only fades out. Popping reverses this: the revealed screen fades
    // in and the leaving screen slides right and fades out. Per-destination transitions are not
    // set, so every route shares this pairing.
    NavHost(
        navController    = controller,
        startDestination = NavDestination.Splash.route,
        enterTransition = {
            slideInHorizontally(
                animationSpec = tween(NAV_TRANSITION_DURATION_MS),
                initialOffsetX = navSlideDistance
            ) + fadeIn(animationSpec = tween(NAV_TRANSITION_DURATION_MS))
        },
        exitTransition = {
            fadeOut(animationSpec = tween(NAV_TRANSITION_DURATION_MS))
        },
        popEnterTransition = {
            fadeIn(animationSpec = tween(NAV_TRANSITION_DURATION_MS))
        },
        popExitTransition = {
            slideOutHorizontally(
                animationSpec = tween(NAV_TRANSITION_DURATION_MS),
                targetOffsetX = navSlideDistance
            ) + fadeOut(animationSpec = tween(NAV_TRANSITION_DURATION_MS))
        }
    ) {

        // ── Splash ─────────────────────────────────────────────────────────────
        composable(route = NavDestination.Splash.route) {
            // Splash decides between two exits and does not navigate on its own. Both exits remove
            // splash from the stack, so Back from the next screen cannot return to it.
            SplashScreen(
                onNavigateToAuth = {
                    controller.navigate(NavDestination.Auth.route) {
                        // Inclusive popUpTo removes the splash entry itself as well as anything
                        // above it, which leaves login as the bottom of the stack.
                        popUpTo(NavDestination.Splash.route) { inclusive = true }
                    }
                },
                onNavigateToMain = {
                    controller.navigate(NavDestination.FamilyGroupHub.route) {
                        // Skips login entirely and opens the family group hub, again with splash
                        // removed from the back stack.
                        popUpTo(NavDestination.Splash.route) { inclusive = true }
                    }
                }
            )
        }

        // ── Auth graph ─────────────────────────────────────────────────────────
        composable(route = NavDestination.Auth.route) {
            // Login is the root of the auth flow. Register and forgot-password are pushed on top
            // of it without popping, so Back from them returns here.
            LoginScreen(
                onLoginSuccess           = {
                    controller.navigate(NavDestination.FamilyGroupHub.route) {
                        // Removing Auth inclusively after a successful login means Back from the
                        // hub cannot return to the login form.
                        popUpTo(NavDestination.Auth.route) { inclusive = true }
                    }
                },
                onNavigateToRegister     = {
                    controller.navigate(NavDestination.Register.route)
                },
                onNavigateToForgotPassword = {
                    controller.navigate(NavDestination.ForgotPassword.route)
                }
            )
        }

        // Register is pushed above Auth, so the stack at this point is typically Auth then
        // Register.
        composable(route = NavDestination.Register.route) {
            // The success callback receives the email that was just registered and puts it into
            // the verify-email route through createRoute.
            RegisterScreen(
                onRegisterSuccess = { email ->
                    controller.navigate(NavDestination.VerifyEmail.createRoute(email)) {
                        // Popping up to Auth inclusively removes both Register and the Auth entry
                        // below it. Verify-email then becomes the bottom of the auth flow, and
                        // Back cannot return to either form.
                        popUpTo(NavDestination.Auth.route) { inclusive = true }
                    }
                },
                onNavigateToLogin = { controller.popBackStack() }
            )
        }

        // Forgot-password has no onward route in this graph; it can only return to whatever pushed
        // it.
        composable(route = NavDestination.ForgotPassword.route) {
            // The screen receives only a back callback, which pops this entry and shows login
            // again.
            ForgotPasswordScreen(
                onBack = { controller.popBackStack() }
            )
        }

        // Verify-email is the only auth route that declares an argument, the email passed from
        // registration.
        composable(
            route = NavDestination.VerifyEmail.route,
            arguments = listOf(navArgument("email") {
                // StringType means the value is read back as a String from the entry's arguments.
                type = NavType.StringType
                // With a default value the argument becomes optional to Navigation, so a route
                // built without an email still matches this destination instead of failing to
                // resolve.
                defaultValue = ""
            })
        ) {
            // Both exits go to the same hub with the same pop rule, so skipping verification and
            // completing it leave an identical back stack.
            VerifyEmailScreen(
                onSkip = {
                    controller.navigate(NavDestination.FamilyGroupHub.route) {
                        // popUpTo accepts the route pattern here, so the verify-email entry itself
                        // is removed whatever email it was built with.
                        popUpTo(NavDestination.VerifyEmail.route) { inclusive = true }
                    }
                },
                onVerified = {
                    controller.navigate(NavDestination.FamilyGroupHub.route) {
                        // Matches onSkip above. If either branch changes, keep them
                        // consistent.
                        popUpTo(NavDestination.VerifyEmail.route) { inclusive = true }
                    }
                }
            )
        }

        // ── Family group management ─────────────────────────────────────────────
        composable(route = NavDestination.FamilyGroupHub.route) {
            // The hub is the landing point after splash, login and email verification. Opening a
            // group's dashboard pushes Main above the hub without popping, so Back from Main
            // returns to the hub. The choice screen is pushed the same way.
            FamilyGroupHubScreen(
                onNavigateToDashboard = { familyGroupId ->
                    controller.navigate(NavDestination.Main.createRoute(familyGroupId))
                },
                onNavigateToChoice = {
                    controller.navigate(NavDestination.FamilyGroupChoice.route)
                }
            )
        }

        // The choice screen only branches forward: it pushes either the create or the join screen
        // and leaves itself on the stack, so Back from either returns here.
        composable(route = NavDestination.FamilyGroupChoice.route) {
            // Neither callback pops this entry, which keeps the stack as Hub, Choice, then Create
            // or Join.
            FamilyGroupChoiceScreen(
                onNavigateToCreate = {
                    controller.navigate(NavDestination.CreateFamilyGroup.route)
                },
                onNavigateToJoin = {
                    controller.navigate(NavDestination.JoinFamily.route)
                }
            )
        }

        // Create is the one setup screen that leads straight into a group's Main screen once the
        // group exists.
        composable(route = NavDestination.CreateFamilyGroup.route) {
            // The new group's id comes from the screen's callback and becomes the familyGroupId
            // argument of the Main route.
            CreateFamilyGroupScreen(
                onNavigateBack = { controller.popBackStack() },
                onNavigateToMain = { familyGroupId ->
                    controller.navigate(NavDestination.Main.createRoute(familyGroupId)) {
                        // Popping up to the hub inclusively drops Hub, Choice and Create together.
                        // In the flow from splash or login, where the hub is the bottom entry,
                        // Main is then left alone on the stack, so Back does not return to the
                        // setup screens.
                        popUpTo(NavDestination.FamilyGroupHub.route) { inclusive = true }
                    }
                }
            )
        }

        // Join has no forward route in this graph; after a join request it can only pop back to
        // the choice screen.
        composable(route = NavDestination.JoinFamily.route) {
            // The only wiring is a back callback that pops this entry.
            JoinFamilyScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // ── Main scaffold ───────────────────────────────────────────────────────
        composable(
            route = NavDestination.Main.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) { backStackEntry ->
            val familyGroupId = backStackEntry.arguments?.getString("familyGroupId") ?: ""
            // Group-scoped targets such as reminders, tasks, health, education, settings and new
            // list reuse the captured familyGroupId. Detail targets take the id handed up by the
            // screen itself. Every call is a plain push, so Back from any of them returns to Main.
            MainScreen(
                onNavigateToReminders = {
                    controller.navigate(NavDestination.Reminders.createRoute(familyGroupId))
                },
                onNavigateToTasks = {
                    controller.navigate(NavDestination.Tasks.createRoute(familyGroupId))
                },
                onNavigateToListDetail = { listId ->
                    controller.navigate(NavDestination.ListDetail.createRoute(listId))
                },
                onNavigateToFamilySettings = {
                    controller.navigate(NavDestination.FamilyGroupDetail.createRoute(familyGroupId))
                },
                onNavigateToTaskDetail = { taskId ->
                    controller.navigate(NavDestination.TaskDetail.createRoute(taskId))
                },
                onNavigateToReminderDetail = { reminderId ->
                    controller.navigate(NavDestination.ReminderDetail.createRoute(reminderId))
                },
                onNavigateToCreateShoppingList = {
                    controller.navigate(NavDestination.CreateShoppingList.createRoute(familyGroupId))
                },
                onNavigateToHealth = {
                    controller.navigate(NavDestination.HealthHome.createRoute(familyGroupId))
                },
                onNavigateToEducation = {
                    controller.navigate(NavDestination.EducationHome.createRoute(familyGroupId))
                },
                onNavigateToNotificationSettings = {
                    controller.navigate(NavDestination.NotificationPackageSettings.route)
                },
                onLoggedOut = {
                    controller.navigate(NavDestination.Auth.route) {
                        // Popping the whole graph inclusively drops every group screen. Back from
                        // Auth then does not reopen Main.
                        popUpTo(controller.graph.id) { inclusive = true }
                    }
                }
            )
        }

        // ── Health ──────────────────────────────────────────────────────────────
        composable(
            route = NavDestination.HealthHome.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) { backStackEntry ->
            val familyGroupId = backStackEntry.arguments?.getString("familyGroupId") ?: ""
            // Every health sub-route is built from the same familyGroupId, so the whole branch
            // stays on the group that opened health. None of these pushes pop anything, so Back
            // walks through the branch one screen at a time.
            HealthHomeScreen(
                onNavigateBack = { controller.popBackStack() },
                onNavigateToAppointments = {
                    controller.navigate(NavDestination.HealthAppointments.createRoute(familyGroupId))
                },
                onNavigateToLabTests = {
                    controller.navigate(NavDestination.HealthLabTests.createRoute(familyGroupId))
                },
                onNavigateToImaging = {
                    controller.navigate(NavDestination.HealthImaging.createRoute(familyGroupId))
                },
                onNavigateToMedications = {
                    controller.navigate(NavDestination.HealthMedications.createRoute(familyGroupId))
                },
                onNavigateToVaccinations = {
                    controller.navigate(NavDestination.HealthVaccinations.createRoute(familyGroupId))
                },
                onNavigateToBolge51 = {
                    controller.navigate(NavDestination.Bolge51Pin.createRoute(familyGroupId))
                }
            )
        }

        // The familyGroupId argument is declared so the route pattern can match and the value is
        // stored in this entry's arguments. The screen itself only gets a back callback.
        composable(
            route = NavDestination.HealthAppointments.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Pops this entry and returns to the health home screen beneath it.
            AppointmentsScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // Same pattern as appointments: the group id is declared on the route and the screen is
        // wired only for Back.
        composable(
            route = NavDestination.HealthLabTests.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Back pops to health home.
            LabTestsScreen(onNavigateBack = { controller.popBackStack() })
        }

        // The route carries familyGroupId, and the screen receives nothing but the back callback.
        composable(
            route = NavDestination.HealthImaging.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Back pops to health home.
            ImagingScreen(onNavigateBack = { controller.popBackStack() })
        }

        // The declared argument keeps the route in step with
        // HealthMedications.createRoute(familyGroupId) used on health home.
        composable(
            route = NavDestination.HealthMedications.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Back pops to health home.
            MedicationsScreen(onNavigateBack = { controller.popBackStack() })
        }

        // The declared argument keeps the route in step with
        // HealthVaccinations.createRoute(familyGroupId) used on health home.
        composable(
            route = NavDestination.HealthVaccinations.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Back pops to health home.
            VaccinationsScreen(onNavigateBack = { controller.popBackStack() })
        }

        // Education mirrors the health branch: a home screen that reads the group id and fans out
        // to four group-scoped sub-screens.
        composable(
            route = NavDestination.EducationHome.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) { backStackEntry ->
            val familyGroupId = backStackEntry.arguments?.getString("familyGroupId") ?: ""
            // Each sub-route is built from the captured familyGroupId; all four are plain pushes,
            // so Back returns here.
            EducationHomeScreen(
                onNavigateBack = { controller.popBackStack() },
                onNavigateToSchoolCalendar = {
                    controller.navigate(NavDestination.EducationSchoolCalendar.createRoute(familyGroupId))
                },
                onNavigateToParentMeetings = {
                    controller.navigate(NavDestination.EducationParentMeetings.createRoute(familyGroupId))
                },
                onNavigateToEvents = {
                    controller.navigate(NavDestination.EducationEvents.createRoute(familyGroupId))
                },
                onNavigateToHomework = {
                    controller.navigate(NavDestination.EducationHomework.createRoute(familyGroupId))
                }
            )
        }

        // The familyGroupId argument is declared to match the route that education home builds,
        // while the screen only gets a back callback.
        composable(
            route = NavDestination.EducationSchoolCalendar.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Back pops to education home.
            SchoolCalendarScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // Same argument and wiring as the school calendar route.
        composable(
            route = NavDestination.EducationParentMeetings.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Back pops to education home.
            ParentMeetingsScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // Same argument and wiring as the other education sub-routes.
        composable(
            route = NavDestination.EducationEvents.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Back pops to education home.
            EducationEventsScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // Last education sub-route; it also declares only familyGroupId.
        composable(
            route = NavDestination.EducationHomework.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Back pops to education home.
            HomeworkScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // Has no arguments, so it is opened by its plain route from Main, from family group detail
        // and from the Bolge51 screen.
        composable(route = NavDestination.NotificationPackageSettings.route) {
            // Back returns to whichever of those three screens pushed it.
            NotificationPackageScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // No arguments; in this graph it is reached only from the family group detail screen.
        composable(route = NavDestination.Appearance.route) {
            // Back returns to family group detail.
            AppearanceScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // ── List detail ────────────────────────────────────────────────────────
        composable(
            route = NavDestination.ListDetail.route,
            arguments = listOf(navArgument("listId") { type = NavType.StringType })
        ) { backStackEntry ->
            val listId = backStackEntry.arguments?.getString("listId") ?: ""
            // Item editing is the one callback that builds its route from a list id passed back by
            // the screen (lid), not the captured listId. Deleting the list pops this entry, the
            // same action as Back.
            ShoppingListDetailScreen(
                onNavigateBack = { controller.popBackStack() },
                onNavigateToEditList = {
                    controller.navigate(NavDestination.EditShoppingList.createRoute(listId))
                },
                onNavigateToAddItem = {
                    controller.navigate(NavDestination.AddShoppingListItem.createRoute(listId))
                },
                onNavigateToEditItem = { lid, itemId ->
                    controller.navigate(
                        NavDestination.EditShoppingListItem.createRoute(lid, itemId)
                    )
                },
                onNavigateToCompleteShopping = {
                    controller.navigate(NavDestination.CompleteShopping.createRoute(listId))
                },
                onListDeleted = { controller.popBackStack() }
            )
        }

        // ── Shopping Completion Flow ───────────────────────────────────────────
        composable(
            route = NavDestination.CompleteShopping.route,
            arguments = listOf(navArgument("listId") { type = NavType.StringType })
        ) { backStackEntry ->
            val listId = backStackEntry.arguments?.getString("listId") ?: ""
            // First step of completion: continuing pushes total-amount, which leaves this screen
            // on the stack beneath it.
            CompleteShoppingScreen(
                onNavigateBack = { controller.popBackStack() },
                onContinueToTotalAmount = {
                    controller.navigate(NavDestination.TotalAmount.createRoute(listId))
                }
            )
        }

        composable(
            route = NavDestination.TotalAmount.route,
            arguments = listOf(navArgument("listId") { type = NavType.StringType })
        ) { backStackEntry ->
            val listId = backStackEntry.arguments?.getString("listId") ?: ""
            // Saving pushes the receipt step instead of popping, so the stack grows to ListDetail,
            // CompleteShopping, TotalAmount, ReceiptPhoto.
            TotalAmountScreen(
                onNavigateBack = { controller.popBackStack() },
                onSaved = {
                    controller.navigate(NavDestination.ReceiptPhoto.createRoute(listId))
                }
            )
        }

        // The receipt step declares listId like the earlier steps, but its screen is wired only to
        // back and finish callbacks.
        composable(
            route = NavDestination.ReceiptPhoto.route,
            arguments = listOf(navArgument("listId") { type = NavType.StringType })
        ) {
            // Finishing pops back to the list detail entry without removing it. For example, from
            // ListDetail, CompleteShopping, TotalAmount, ReceiptPhoto it removes the last three at
            // once. Plain Back only removes this step.
            ReceiptPhotoScreen(
                onNavigateBack = { controller.popBackStack() },
                onFinished = {
                    controller.popBackStack(NavDestination.ListDetail.route, inclusive = false)
                }
            )
        }

        // Opened from Main with the current group id, so a new list is created in that group's
        // context.
        composable(
            route = NavDestination.CreateShoppingList.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Only a back callback is wired, so leaving this screen returns to Main without
            // opening the new list.
            CreateShoppingListScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // Opened from list detail with the captured listId.
        composable(
            route = NavDestination.EditShoppingList.route,
            arguments = listOf(navArgument("listId") { type = NavType.StringType })
        ) {
            // Back pops to list detail.
            EditShoppingListScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // Opened from list detail with the captured listId.
        composable(
            route = NavDestination.AddShoppingListItem.route,
            arguments = listOf(navArgument("listId") { type = NavType.StringType })
        ) {
            // Back pops to list detail.
            AddShoppingListItemScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // The only shopping route with two arguments, and both must be filled in by
        // EditShoppingListItem.createRoute(lid, itemId).
        composable(
            route = NavDestination.EditShoppingListItem.route,
            arguments = listOf(
                navArgument("listId") { type = NavType.StringType },
                navArgument("itemId") { type = NavType.StringType }
            )
        ) {
            // Back pops to list detail.
            EditShoppingListItemScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // ── Reminders ──────────────────────────────────────────────────────────
        composable(
            route = NavDestination.Reminders.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) { backStackEntry ->
            val familyGroupId = backStackEntry.arguments?.getString("familyGroupId") ?: ""
            // Detail uses the id chosen on the list, while create reuses the captured group id;
            // both are plain pushes.
            RemindersScreen(
                onNavigateBack = { controller.popBackStack() },
                onNavigateToReminderDetail = { id ->
                    controller.navigate(NavDestination.ReminderDetail.createRoute(id))
                },
                onNavigateToCreateReminder = {
                    controller.navigate(NavDestination.CreateReminder.createRoute(familyGroupId))
                }
            )
        }

        // Reached from both Main and the reminders list, so Back returns to whichever one pushed
        // it.
        composable(
            route = NavDestination.ReminderDetail.route,
            arguments = listOf(navArgument("reminderId") { type = NavType.StringType })
        ) { backStackEntry ->
            val reminderId = backStackEntry.arguments?.getString("reminderId") ?: ""
            // Deleting pops this entry, like Back, returning to the screen that opened the detail.
            ReminderDetailScreen(
                onNavigateBack = { controller.popBackStack() },
                onNavigateToEdit = {
                    controller.navigate(NavDestination.EditReminder.createRoute(reminderId))
                },
                onDeleted = { controller.popBackStack() }
            )
        }

        // Takes the group id that the reminders list passes through createRoute.
        composable(
            route = NavDestination.CreateReminder.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Back pops to the reminders list.
            CreateReminderScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // Built from the reminderId read on the detail screen.
        composable(
            route = NavDestination.EditReminder.route,
            arguments = listOf(navArgument("reminderId") { type = NavType.StringType })
        ) {
            // Back pops to reminder detail.
            EditReminderScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // ── Family Group Detail ───────────────────────────────────────────────────
        composable(
            route = NavDestination.FamilyGroupDetail.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) { backStackEntry ->
            val familyGroupId = backStackEntry.arguments?.getString("familyGroupId") ?: ""
            // Reached from Main's family settings callback. The members route also receives an
            // isOwner flag from the screen. The hub callback resets the whole stack instead of
            // pushing, and every other callback is a plain push.
            FamilyGroupDetailScreen(
                onNavigateBack = { controller.popBackStack() },
                onNavigateToMembers = { isOwner ->
                    controller.navigate(NavDestination.MemberList.createRoute(familyGroupId, isOwner))
                },
                onNavigateToInvite = {
                    controller.navigate(NavDestination.InviteMember.createRoute(familyGroupId))
                },
                onNavigateToJoinRequests = {
                    controller.navigate(NavDestination.JoinRequests.createRoute(familyGroupId))
                },
                onNavigateToBolge51Entry = {
                    controller.navigate(NavDestination.Bolge51Pin.createRoute(familyGroupId))
                },
                onNavigateToUserPackageSettings = {
                    controller.navigate(NavDestination.NotificationPackageSettings.route)
                },
                onNavigateToAppearance = {
                    controller.navigate(NavDestination.Appearance.route)
                },
                onNavigateToHub = {
                    controller.navigate(NavDestination.FamilyGroupHub.route) {
                        // Clearing the whole stack before pushing Hub removes any old hub and
                        // everything above it. The result is a single fresh hub entry, not a
                        // second copy on top of the group screens.
                        popUpTo(controller.graph.id) { inclusive = true }
                    }
                }
            )
        }

        // ── Join Requests ─────────────────────────────────────────────────────────
        composable(
            route = NavDestination.JoinRequests.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Back pops to family group detail.
            JoinRequestsScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // ── Bolge 51 ──────────────────────────────────────────────────────────────
        composable(
            route = NavDestination.Bolge51Pin.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) { backStackEntry ->
            val familyGroupId = backStackEntry.arguments?.getString("familyGroupId") ?: ""
            // A successful check returns a sessionToken, and the next route is built from both the
            // group id and that value. The PIN screen stays on the stack beneath it.
            Bolge51PinScreen(
                onNavigateBack = { controller.popBackStack() },
                onVerified = { sessionToken ->
                    controller.navigate(NavDestination.Bolge51.createRoute(familyGroupId, sessionToken))
                }
            )
        }

        // Both arguments are required strings here, so the route must be built with
        // createRoute(familyGroupId, sessionToken) as the PIN screen does.
        composable(
            route = NavDestination.Bolge51.route,
            arguments = listOf(
                navArgument("familyGroupId") { type = NavType.StringType },
                navArgument("sessionToken") { type = NavType.StringType }
            )
        ) {
            // Back pops to the PIN screen beneath it; the settings callback pushes the
            // notification package route on top.
            Bolge51Screen(
                onNavigateBack = { controller.popBackStack() },
                onNavigateToUserPackageSettings = {
                    controller.navigate(NavDestination.NotificationPackageSettings.route)
                }
            )
        }

        // ── Member List ────────────────────────────────────────────────────────────
        composable(
            route = NavDestination.MemberList.route,
            arguments = listOf(
                navArgument("familyGroupId") { type = NavType.StringType },
                navArgument("isOwner") { type = NavType.BoolType; defaultValue = false }
            )
        ) {
            // Back pops to family group detail.
            MemberListScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // ── Invite Member ──────────────────────────────────────────────────────────
        composable(
            route = NavDestination.InviteMember.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Back pops to family group detail.
            InviteMemberScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // ── Tasks ──────────────────────────────────────────────────────────────
        composable(
            route = NavDestination.Tasks.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) { backStackEntry ->
            val familyGroupId = backStackEntry.arguments?.getString("familyGroupId") ?: ""
            // New tasks are created for the familyGroupId that opened this list.
            TasksScreen(
                onNavigateBack = { controller.popBackStack() },
                onNavigateToDetail = { id ->
                    controller.navigate(NavDestination.TaskDetail.createRoute(id))
                },
                onNavigateToCreate = {
                    controller.navigate(NavDestination.CreateTask.createRoute(familyGroupId))
                }
            )
        }

        // ── Task detail ────────────────────────────────────────────────────────
        composable(
            route = NavDestination.TaskDetail.route,
            arguments = listOf(navArgument("taskId") { type = NavType.StringType })
        ) { backStackEntry ->
            val taskId = backStackEntry.arguments?.getString("taskId") ?: ""
            // Reached from both Main and the tasks list. Deleting the task pops this entry just as
            // Back does.
            TaskDetailScreen(
                onNavigateBack = { controller.popBackStack() },
                onNavigateToEdit = {
                    controller.navigate(NavDestination.EditTask.createRoute(taskId))
                },
                onDeleted = { controller.popBackStack() }
            )
        }

        // Takes the group id the tasks list passes through createRoute.
        composable(
            route = NavDestination.CreateTask.route,
            arguments = listOf(navArgument("familyGroupId") { type = NavType.StringType })
        ) {
            // Back pops to the tasks list.
            CreateTaskScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }

        // Built from the taskId read on the detail screen.
        composable(
            route = NavDestination.EditTask.route,
            arguments = listOf(navArgument("taskId") { type = NavType.StringType })
        ) {
            // Back pops to task detail.
            EditTaskScreen(
                onNavigateBack = { controller.popBackStack() }
            )
        }
    }
}
