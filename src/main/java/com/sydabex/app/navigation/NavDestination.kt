/*
 * Defines the app's screens as singleton subtypes, each holding a route pattern in which {name}
 * marks an argument slot and the text after ? is a query argument. Screens that take arguments add
 * createRoute, which fills the same slots with concrete values, so a pattern and its builder must
 * change together or built paths stop matching. Only the email and the session token go through
 * Uri.encode; the other IDs are inserted verbatim, so they must not contain a slash or question
 * mark that would split or end a segment.
 */
package com.sydabex.app.navigation

import android.net.Uri

/**
 * The sealed parent fixes the set of destinations at compile time, so a when over NavDestination
 * can be exhaustive; route is the pattern, not a filled-in path.
 */
sealed class NavDestination(val route: String) {
    data object Splash : NavDestination("splash")
    data object Auth : NavDestination("auth")
    data object Register : NavDestination("auth/register")
    data object Appearance : NavDestination("settings/appearance")
    data object NotificationPackageSettings : NavDestination("settings/notification-package")
    data object ForgotPassword : NavDestination("auth/forgot-password")
    data object VerifyEmail : NavDestination(
        "auth/verify-email?email={email}",
    ) {
        fun createRoute(email: String) = "auth/verify-email?email=${Uri.encode(email)}"
    }
    data object FamilyGroupChoice : NavDestination("family_group/choice")
    data object CreateFamilyGroup : NavDestination("family_group/create")
    data object JoinFamily : NavDestination("family_group/join")
    data object FamilyGroupHub : NavDestination("family_group/hub")
    data object Main : NavDestination("main/{familyGroupId}") {
        fun createRoute(familyGroupId: String) = "main/$familyGroupId"
    }
    data object Bolge51 : NavDestination(
        "family_group/{familyGroupId}/bolge51-notes/{sessionToken}",
    ) {
        /**
         * The token fills a path segment, and Uri.encode turns a slash into %2F, so a token
         * containing one still maps to the single {sessionToken} slot. The group ID beside it is
         * not encoded.
         */
        fun createRoute(familyGroupId: String, sessionToken: String) =
            "family_group/$familyGroupId/bolge51-notes/${Uri.encode(sessionToken)}"
    }
    data object Bolge51Pin : NavDestination(
        "family_group/{familyGroupId}/bolge51-pin",
    ) {
        /**
         * Shares the group prefix with the notes route but ends in the literal bolge51-pin, so the
         * two patterns differ in segment count.
         */
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/bolge51-pin"
    }
    data object Reminders : NavDestination(
        "reminders/{familyGroupId}",
    ) {
        fun createRoute(familyGroupId: String) = "reminders/$familyGroupId"
    }
    data object CreateReminder : NavDestination(
        "reminders/{familyGroupId}/create",
    ) {
        fun createRoute(familyGroupId: String) = "reminders/$familyGroupId/create"
    }
    /**
     * The literal detail segment keeps this pattern from being reminders/{reminderId}, which would
     * have the same shape as Reminders' reminders/{familyGroupId}.
     */
    data object ReminderDetail : NavDestination(
        "reminders/detail/{reminderId}",
    ) {
        fun createRoute(reminderId: String) = "reminders/detail/$reminderId"
    }
    /**
     * CreateReminder and EditReminder both have three segments with an ID in the middle; only the
     * final literal tells them apart, and that middle slot holds a group ID in one and a reminder
     * ID in the other.
     */
    data object EditReminder : NavDestination(
        "reminders/{reminderId}/edit",
    ) {
        fun createRoute(reminderId: String) = "reminders/$reminderId/edit"
    }
    data object CreateShoppingList : NavDestination(
        "shopping-lists/{familyGroupId}/create",
    ) {
        fun createRoute(familyGroupId: String) = "shopping-lists/$familyGroupId/create"
    }
    data object EditShoppingList : NavDestination(
        "shopping-lists/{listId}/edit",
    ) {
        fun createRoute(listId: String) = "shopping-lists/$listId/edit"
    }
    data object AddShoppingListItem : NavDestination(
        "shopping-lists/{listId}/items/add",
    ) {
        fun createRoute(listId: String) = "shopping-lists/$listId/items/add"
    }
    /**
     * createRoute("L1", "I2") gives shopping-lists/L1/items/I2/edit, while AddShoppingListItem for
     * the same list gives shopping-lists/L1/items/add, one segment shorter.
     */
    data object EditShoppingListItem : NavDestination("shopping-lists/{listId}/items/{itemId}/edit") {
        fun createRoute(
            listId: String,
            itemId: String,
        ) = "shopping-lists/$listId/items/$itemId/edit"
    }
    /**
     * Three destinations share the shopping-lists/{listId}/complete prefix; total-amount and
     * receipt-photo each add one literal segment and take the same list ID.
     */
    data object CompleteShopping : NavDestination(
        "shopping-lists/{listId}/complete",
    ) {
        fun createRoute(listId: String) = "shopping-lists/$listId/complete"
    }
    data object TotalAmount : NavDestination(
        "shopping-lists/{listId}/complete/total-amount",
    ) {
        fun createRoute(listId: String) = "shopping-lists/$listId/complete/total-amount"
    }
    data object ReceiptPhoto : NavDestination(
        "shopping-lists/{listId}/complete/receipt-photo",
    ) {
        fun createRoute(listId: String) = "shopping-lists/$listId/complete/receipt-photo"
    }
    data object ListDetail : NavDestination("lists/detail/{listId}") {
        fun createRoute(listId: String) = "lists/detail/$listId"
    }
    /**
     * "tasks/{familyGroupId}" would be the same pattern as TaskDetail's "tasks/{taskId}", so the
     * task list sits under the group like the other group-scoped lists.
     */
    data object Tasks : NavDestination("family_group/{familyGroupId}/tasks") {
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/tasks"
    }
    data object CreateTask : NavDestination(
        "tasks/{familyGroupId}/create",
    ) {
        fun createRoute(familyGroupId: String) = "tasks/$familyGroupId/create"
    }
    /**
     * This pattern has two segments, while CreateTask and EditTask have three ending in a literal,
     * so only a bare tasks/x path matches here.
     */
    data object TaskDetail : NavDestination("tasks/{taskId}") {
        fun createRoute(taskId: String) = "tasks/$taskId"
    }
    data object EditTask : NavDestination("tasks/{taskId}/edit") {
        fun createRoute(taskId: String) = "tasks/$taskId/edit"
    }
    data object FamilyGroupDetail : NavDestination("family_group/{familyGroupId}/settings") {
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/settings"
    }
    data object InviteMember : NavDestination("family_group/{familyGroupId}/invite") {
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/invite"
    }
    data object MemberList : NavDestination("family_group/{familyGroupId}/members?isOwner={isOwner}") {
        /**
         * The Boolean is written by string templating as true or false, so createRoute("g1",
         * false) gives family_group/g1/members?isOwner=false.
         */
        fun createRoute(familyGroupId: String, isOwner: Boolean) =
            "family_group/$familyGroupId/members?isOwner=$isOwner"
    }
    data object JoinRequests : NavDestination("family_group/{familyGroupId}/join-requests") {
        fun createRoute(familyGroupId: String) =
            "family_group/$familyGroupId/join-requests"
    }
    /**
     * Education screens nest under the group, each sub-screen adding one literal segment to this
     * home route, and every builder takes only the group ID.
     */
    data object EducationHome : NavDestination(
        "family_group/{familyGroupId}/education",
    ) {
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/education"
    }
    data object EducationSchoolCalendar : NavDestination(
        "family_group/{familyGroupId}/education/school-calendar",
    ) {
        fun createRoute(familyGroupId: String) =
            "family_group/$familyGroupId/education/school-calendar"
    }
    data object EducationHomework : NavDestination(
        "family_group/{familyGroupId}/education/homework",
    ) {
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/education/homework"
    }
    data object EducationEvents : NavDestination(
        "family_group/{familyGroupId}/education/events",
    ) {
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/education/events"
    }
    data object EducationParentMeetings : NavDestination(
        "family_group/{familyGroupId}/education/parent-meetings",
    ) {
        fun createRoute(familyGroupId: String) =
            "family_group/$familyGroupId/education/parent-meetings"
    }
    /**
     * Health routes follow the same shape, for example HealthLabTests.createRoute("g1") gives
     * family_group/g1/health/lab-tests.
     */
    data object HealthHome : NavDestination(
        "family_group/{familyGroupId}/health",
    ) {
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/health"
    }
    data object HealthAppointments : NavDestination(
        "family_group/{familyGroupId}/health/appointments",
    ) {
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/health/appointments"
    }
    data object HealthMedications : NavDestination(
        "family_group/{familyGroupId}/health/medications",
    ) {
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/health/medications"
    }
    data object HealthVaccinations : NavDestination(
        "family_group/{familyGroupId}/health/vaccinations",
    ) {
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/health/vaccinations"
    }
    data object HealthLabTests : NavDestination(
        "family_group/{familyGroupId}/health/lab-tests",
    ) {
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/health/lab-tests"
    }
    data object HealthImaging : NavDestination(
        "family_group/{familyGroupId}/health/imaging",
    ) {
        fun createRoute(familyGroupId: String) = "family_group/$familyGroupId/health/imaging"
    }
}
