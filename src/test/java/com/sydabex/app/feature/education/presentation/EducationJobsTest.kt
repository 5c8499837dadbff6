/*
 * Walks each education job through its Compose screen, view model, EducationRepositoryImpl and
 * KtorEducationRemoteDataSource, then checks the saved result by listing through another
 * repository instance. Every test except the home-card one signs up a new user and creates a group
 * with newGroup, so each list starts empty. Dialogs are filled by their visible labels. The
 * Material date picker is driven in text-input mode through pickDate and pickDateTime, and the
 * instant they return is compared with what the backend stored. Reminders linked to entries are
 * read back through the reminder repository to check their offsets.
 */
package com.sydabex.app.feature.education.presentation

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import com.sydabex.app.feature.education.data.CreateEducationEventRequest
import com.sydabex.app.feature.education.data.CreateHomeworkItemRequest
import com.sydabex.app.feature.education.data.EducationRepositoryImpl
import com.sydabex.app.feature.education.data.KtorEducationRemoteDataSource
import com.sydabex.app.feature.main.appHttpClient
import com.sydabex.app.feature.main.familyGroupRepository
import com.sydabex.app.feature.reminders.data.KtorReminderRemoteDataSource
import com.sydabex.app.feature.reminders.data.ReminderRepositoryImpl
import com.sydabex.app.testing.StandIn
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each education job through its screen, view model, repository and Ktor data source against the stand-in. */
// A screen tall enough for the home cards and the add dialogs (neither scrolls). Not wNNNdp-hNNNdp:
// with those a dialog holding a text field never gets idle (Robolectric issue 8460); xlarge does.
@Config(qualifiers = "xlarge")
@RunWith(RobolectricTestRunner::class)
class EducationJobsTest {

    @get:Rule val compose = createComposeRule()

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Built anew on each call, so the view model and the test's own checks use separate instances
     * against the same backend.
     */
    private fun repository() = EducationRepositoryImpl(KtorEducationRemoteDataSource(appHttpClient(context)))

    /** A fresh user and a family group of theirs; returns the group id. */
    private fun newGroup(): String = runBlocking {
        StandIn.signUp(context)
        familyGroupRepository(context).createFamilyGroup("Yılmaz Ailesi").id
    }

    /**
     * familyGroupId is the only argument the education view models get here.
     */
    private fun handle(groupId: String) = SavedStateHandle(mapOf("familyGroupId" to groupId))

    /**
     * Waits up to 10 s until the text's presence matches present. With present = false a test can
     * wait for a dialog to close or a deleted row to vanish; onNodeWithText would fail at once
     * instead of waiting.
     */
    private fun waitForText(text: String, present: Boolean = true) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present
    }

    /** Types [date] into the open date picker's text input (MM/DD/YYYY under the test locale). */
    private fun pickDate(fieldLabel: String, date: LocalDate) {
        compose.onNodeWithText(fieldLabel).performClick()
        // The picker opens in calendar mode. Its own controls carry English strings under the test
        // locale, unlike the app's Turkish labels.
        compose.onNodeWithContentDescription("Switch to text input mode").performClick()
        // Digits only: e.g. 5 March 2025 is typed as 03052025, and the field shows it as
        // MM/DD/YYYY.
        compose.onNode(hasSetTextAction() and hasText("Date")).performTextInput(date.format(DateTimeFormatter.ofPattern("MMddyyyy")))
    }

    /** The date-time picker: date as typed, time left at 00:00 in the device's zone. */
    private fun pickDateTime(date: LocalDate): String {
        // İleri moves from the date to the time step and Tamam accepts the untouched 00:00. The
        // expected value is therefore local midnight as an ISO instant: e.g. 2025-03-05 in a UTC+3
        // zone becomes 2025-03-04T21:00:00Z.
        pickDate("Tarih/saat", date)
        compose.onNodeWithText("İleri").performClick()
        compose.onNodeWithText("Tamam").performClick()
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toString()
    }

    @Test
    fun educationHomeOpensEachScreenFromItsCard() {
        val opened = mutableListOf<String>()
        compose.setContent {
            EducationHomeScreen(
                onNavigateBack = {},
                onNavigateToSchoolCalendar = { opened += "school-calendar" },
                onNavigateToParentMeetings = { opened += "parent-meetings" },
                onNavigateToEvents = { opened += "events" },
                onNavigateToHomework = { opened += "homework" },
            )
        }
        // The cards are tapped in this order, so the list matches only if each tap fires its own
        // callback, once.
        listOf("Okul Takvimi", "Veli Toplantıları", "Etkinlikler", "Ödevler").forEach { compose.onNodeWithText(it).performClick() }
        assertEquals(listOf("school-calendar", "parent-meetings", "events", "homework"), opened)
    }

    @Test
    fun schoolCalendarAddsAnEntryWithItsReminderAndDeletesIt() {
        val groupId = newGroup()
        compose.setContent { SchoolCalendarScreen(onNavigateBack = {}, viewModel = SchoolCalendarViewModel(repository(), handle(groupId))) }
        waitForText("Henüz okul takvimi kaydı yok.\nSağ alttaki + butonuyla ilk kaydı ekleyin.")

        compose.onNodeWithContentDescription("Kayıt ekle").performClick()
        compose.onNodeWithText("Kaydet").assertIsNotEnabled() // no title, no date
        compose.onNodeWithText("Başlık").performTextInput("Karne Günü")
        val eventAt = pickDateTime(LocalDate.now().plusDays(10))
        compose.onNodeWithText("Açıklama (opsiyonel)").performTextInput("Dönem sonu")
        // Picks the one-day-before reminder offset, which is checked below as eventAt minus one
        // day.
        compose.onNodeWithText("1 gün kala").performClick()
        compose.onNodeWithText("Kaydet").performClick()
        // Waiting for the dialog's Kaydet button to disappear shows the save finished before the
        // list and the backend are read.
        waitForText("Kaydet", present = false)
        waitForText("Karne Günü")
        compose.onNodeWithText("Dönem sonu").assertExists()

        // single() fails unless exactly one entry exists; the group was empty before this add.
        val saved = runBlocking { repository().listSchoolCalendarEvents(groupId) }.single()
        assertEquals(listOf("Karne Günü", eventAt, "Dönem sonu"), listOf(saved.title, saved.eventAt, saved.description))
        // reminderId!! fails unless choosing an offset made the backend link a reminder to the
        // entry.
        val reminder = runBlocking { ReminderRepositoryImpl(KtorReminderRemoteDataSource(appHttpClient(context))).getReminder(saved.reminderId!!) }
        assertEquals(Instant.parse(eventAt).minus(Duration.ofDays(1)), Instant.parse(reminder.reminderDateTime))

        compose.onNodeWithContentDescription("Kaydı sil").performClick()
        waitForText("Karne Günü", present = false)
        assertEquals(0, runBlocking { repository().listSchoolCalendarEvents(groupId) }.size)
    }

    @Test
    fun homeworkIsGroupedAddedMarkedDoneAndUndoneAndDeleted() {
        val groupId = newGroup()
        // Midnight UTC yesterday is already past, so the seeded item is grouped as in progress and
        // labelled as due.
        val yesterday = LocalDate.now().minusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toString()
        runBlocking { repository().createHomeworkItem(groupId, CreateHomeworkItemRequest("Matematik", "Çarpım tablosu", yesterday)) }
        compose.setContent { HomeworkScreen(onNavigateBack = {}, viewModel = HomeworkViewModel(repository(), handle(groupId))) }
        waitForText("Çarpım tablosu")
        compose.onNodeWithText("Devam Eden").assertExists()
        compose.onNodeWithText("Teslim zamanı geldi").assertExists()

        compose.onNodeWithContentDescription("Ödev ekle").performClick()
        compose.onNodeWithText("Kaydet").assertIsNotEnabled()
        compose.onNodeWithText("Ders").performTextInput("Türkçe")
        compose.onNodeWithText("Başlık").performTextInput("Kitap özeti")
        val due = LocalDate.now().plusDays(5)
        // Homework takes a date only, so the date dialog is confirmed directly. The stored due
        // date is that day's midnight in UTC, not local midnight as with pickDateTime.
        pickDate("Teslim tarihi", due)
        compose.onNodeWithText("Tamam").performClick()
        compose.onNodeWithText("Açıklama (opsiyonel)").performTextInput("Bölüm 3")
        compose.onNodeWithText("Kaydet").performClick()
        waitForText("Kaydet", present = false)
        waitForText("Kitap özeti")
        compose.onNodeWithText("Yaklaşan").assertExists()
        val added = runBlocking { repository().listHomeworkItems(groupId) }.single { it.title == "Kitap özeti" }
        assertEquals(listOf("Türkçe", due.atStartOfDay(ZoneOffset.UTC).toInstant().toString(), "Bölüm 3"), listOf(added.subject, added.dueDate, added.description))

        // Rows: in progress first, then upcoming (the new one); marking it done moves it under completed.
        compose.onAllNodes(isToggleable())[1].performClick()
        // Index 1 is the new item's checkbox, given the row order above; marking it done makes the
        // completed section appear.
        waitForText("Tamamlanan")
        assertEquals(true, runBlocking { repository().listHomeworkItems(groupId) }.single { it.id == added.id }.completed)
        // Once undone, the item goes back to index 1, so the same index toggles it again and the
        // completed section disappears.
        compose.onAllNodes(isToggleable())[1].performClick()
        waitForText("Tamamlanan", present = false)
        assertEquals(false, runBlocking { repository().listHomeworkItems(groupId) }.single { it.id == added.id }.completed)

        // Index 0 belongs to the seeded overdue item in the first row; only the added item may
        // remain.
        compose.onAllNodesWithContentDescription("Ödevi sil")[0].performClick()
        waitForText("Çarpım tablosu", present = false)
        assertEquals(listOf(added.id), runBlocking { repository().listHomeworkItems(groupId) }.map { it.id })
    }

    @Test
    fun eventsHighlightTheNextOneAndAddAndDelete() {
        val groupId = newGroup()
        // Yesterday at midnight UTC, which puts it before any event added later in the test.
        val yesterday = LocalDate.now().minusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toString()
        runBlocking { repository().createEducationEvent(groupId, CreateEducationEventRequest(name = "Bilim Fuarı", eventAt = yesterday)) }
        compose.setContent { EducationEventsScreen(onNavigateBack = {}, viewModel = EducationEventsViewModel(repository(), handle(groupId))) }
        waitForText("Bilim Fuarı")
        // A lone past event is still the highlighted one, and it has its delete button.
        compose.onNodeWithContentDescription("Etkinliği sil").assertExists()

        compose.onNodeWithContentDescription("Etkinlik ekle").performClick()
        compose.onNodeWithText("Kaydet").assertIsNotEnabled()
        compose.onNodeWithText("Etkinlik adı").performTextInput("23 Nisan Gösterisi")
        compose.onNodeWithText("Yer").performTextInput("Okul Bahçesi")
        val eventAt = pickDateTime(LocalDate.now().plusDays(3))
        compose.onNodeWithText("Not").performTextInput("Beyaz tişört")
        compose.onNodeWithText("Kaydet").performClick()
        waitForText("Kaydet", present = false)
        waitForText("23 Nisan Gösterisi")
        val added = runBlocking { repository().listEducationEvents(groupId) }.single { it.name == "23 Nisan Gösterisi" }
        // Location and note are compared with what was typed, and eventAt with the local midnight
        // that pickDateTime returned.
        assertEquals(listOf("Okul Bahçesi", eventAt, "Beyaz tişört"), listOf(added.location, added.eventAt, added.note))

        // The upcoming event is now highlighted, so the past one's delete button comes second.
        compose.onNodeWithText("YAKLAŞAN ETKİNLİK").assertExists()
        // Index 1 is the past event's button once the new event holds the highlighted first place.
        compose.onAllNodesWithContentDescription("Etkinliği sil")[1].performClick()
        waitForText("Bilim Fuarı", present = false)
        assertEquals(listOf(added.id), runBlocking { repository().listEducationEvents(groupId) }.map { it.id })
    }

    @Test
    fun parentMeetingsAddAMeetingWithItsReminderAndDeleteIt() {
        val groupId = newGroup()
        compose.setContent { ParentMeetingsScreen(onNavigateBack = {}, viewModel = ParentMeetingsViewModel(repository(), handle(groupId))) }
        waitForText("Henüz veli toplantısı kaydı yok.\nSağ alttaki + butonuyla ilk toplantıyı ekleyin.")

        compose.onNodeWithContentDescription("Toplantı ekle").performClick()
        // The teacher is filled in first, to show that an optional field alone does not enable
        // saving.
        compose.onNodeWithText("Öğretmen (opsiyonel)").performTextInput("Zeynep Öğretmen")
        compose.onNodeWithText("Kaydet").assertIsNotEnabled() // no school, no date
        compose.onNodeWithText("Okul").performTextInput("Atatürk İlkokulu")
        val meetingAt = pickDateTime(LocalDate.now().plusDays(7))
        compose.onNodeWithText("Not (opsiyonel)").performTextInput("Karne görüşmesi")
        // Two hours before, which is checked below as meetingAt minus two hours.
        compose.onNodeWithText("2 saat kala").performClick()
        compose.onNodeWithText("Kaydet").performClick()
        waitForText("Kaydet", present = false)
        waitForText("Atatürk İlkokulu")
        // The teacher is shown with a prefix, so the whole label is matched.
        compose.onNodeWithText("Öğretmen: Zeynep Öğretmen").assertExists()

        val saved = runBlocking { repository().listParentMeetings(groupId) }.single()
        assertEquals(listOf("Zeynep Öğretmen", meetingAt, "Karne görüşmesi"), listOf(saved.teacher, saved.meetingAt, saved.note))
        val reminder = runBlocking { ReminderRepositoryImpl(KtorReminderRemoteDataSource(appHttpClient(context))).getReminder(saved.reminderId!!) }
        assertEquals(Instant.parse(meetingAt).minus(Duration.ofHours(2)), Instant.parse(reminder.reminderDateTime))

        compose.onNodeWithContentDescription("Toplantıyı sil").performClick()
        waitForText("Atatürk İlkokulu", present = false)
        assertEquals(0, runBlocking { repository().listParentMeetings(groupId) }.size)
    }

    @Test
    fun aListTheBackendRefusesShowsItsMessageAndRetries() {
        // Each newGroup signs up another user, whose tokens replace the previous ones.
        val othersGroup = newGroup()
        newGroup() // signed in now as someone outside othersGroup
        compose.setContent { SchoolCalendarScreen(onNavigateBack = {}, viewModel = SchoolCalendarViewModel(repository(), handle(othersGroup))) }
        // Loading a group the signed-in user does not belong to shows the backend's refusal
        // message.
        waitForText("Bu aile grubunun üyesi değilsiniz.")
        // Retry loads the list again, and the same refusal comes back because the membership has
        // not changed.
        compose.onNodeWithText("Tekrar dene").performClick()
        waitForText("Bu aile grubunun üyesi değilsiniz.")
    }
}
