/*
 * Drives each health screen in Compose under Robolectric. Before each test, setUp signs up a new
 * user, builds the repositories over the app's Ktor client and creates a family group, whose id
 * every view model receives through args(). Each test seeds records through the repository,
 * composes one screen and clicks through it. It then reads the repository again to check what the
 * screen actually saved or deleted. The waits poll the semantics tree for up to ten seconds,
 * because loads and saves finish on network coroutines rather than at once.
 */
package com.sydabex.app.feature.health.presentation

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.sydabex.app.feature.familygroup.data.FamilyGroupRepositoryImpl
import com.sydabex.app.feature.health.data.CreateDoctorAppointmentRequest
import com.sydabex.app.feature.health.data.CreateLabTestRequest
import com.sydabex.app.feature.health.data.CreateMedicationRequest
import com.sydabex.app.feature.health.data.CreateVaccinationRequest
import com.sydabex.app.feature.health.data.HealthRepositoryImpl
import com.sydabex.app.feature.health.data.KtorHealthRemoteDataSource
import com.sydabex.app.feature.main.appHttpClient
import com.sydabex.app.feature.main.familyGroupRepository
import com.sydabex.app.testing.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each job through its screen, view model, repository and Ktor data source against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HealthScreensTest {

    /**
     * Each test calls setContent on this rule once and finds every node through it.
     */
    @get:Rule val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Set in setUp before every test, so each test starts with a fresh user and an empty group.
     */
    private lateinit var familyRepo: FamilyGroupRepositoryImpl
    private lateinit var repo: HealthRepositoryImpl
    private lateinit var groupId: String

    @Before
    fun setUp() = runBlocking {
        StandIn.signUp(context, "Ayşe Demir")
        familyRepo = familyGroupRepository(context)
        repo = HealthRepositoryImpl(KtorHealthRemoteDataSource(appHttpClient(context)))
        groupId = familyRepo.createFamilyGroup("Demir Ailesi").id
    }

    /**
     * The familyGroupId key is how each view model learns its group. A new handle is built on each
     * call.
     */
    private fun args() = SavedStateHandle(mapOf("familyGroupId" to groupId))

    /**
     * waitFor matches by substring, so a label inside longer text counts. waitGone below matches
     * exact text. Both fail the test after 10 000 ms.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun waitGone(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * Robolectric's default screen is small: the add dialogs' last rows get no room and the add
     * button covers the lowest delete button (a width qualifier freezes dialogs with text fields),
     * so those are clicked by their semantics action.
     */
    private fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick)

    /** Scrolls the list to [name], its last record, and taps that record's delete button. */
    private fun deleteLast(name: String, deleteDescription: String) {
        // The list is lazy, so rows off screen are not composed until scrolled to. onLast then
        // assumes the named record is the list's last row, which each caller arranges through its
        // dates.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(name))
        compose.onAllNodesWithContentDescription(deleteDescription).onLast().tap()
    }

    /** Opens the picker behind [label] and takes the 15th of next month at 00:00. */
    private fun pickNextMonth15(label: String) {
        // Moving to next month puts the date in the future, which files the new record among the
        // upcoming ones. " 15, " matches the day whose label contains it, and İleri then Tamam
        // close the picker's steps.
        compose.onNodeWithText(label).performClick()
        compose.onNodeWithContentDescription("Change to next month").performClick()
        compose.onNode(hasText(" 15, ", substring = true)).performClick()
        compose.onNodeWithText("İleri").performClick()
        compose.onNodeWithText("Tamam").performClick()
    }

    // A tall screen, so that all six cards fit. (A width qualifier freezes dialogs with text fields
    // under Robolectric, so only this test sets one.)
    @Test
    @Config(qualifiers = "h914dp")
    fun healthHomeOpensEachCardAndShowsBolge51ToTheOwner() {
        // Each card's callback appends its own key, so matching the exact ordered list proves
        // every card is wired to its own route exactly once.
        val opened = mutableListOf<String>()
        compose.setContent {
            HealthHomeScreen(
                onNavigateBack = {},
                onNavigateToAppointments = { opened += "randevu" },
                onNavigateToLabTests = { opened += "tahlil" },
                onNavigateToImaging = { opened += "görüntüleme" },
                onNavigateToMedications = { opened += "ilaç" },
                onNavigateToVaccinations = { opened += "aşı" },
                onNavigateToBolge51 = { opened += "bölge51" },
                viewModel = HealthHomeViewModel(familyRepo, args()),
            )
        }
        // Bölge51 is the last card and, going by the test's name, the one shown to the owner. Its
        // presence is taken as the sign that the screen is ready to click through.
        waitFor("Bölge51")
        listOf("Doktor Randevuları", "Tahliller", "Görüntüleme", "İlaçlar", "Aşılar", "Bölge51")
            .forEach { compose.onNodeWithText(it).performClick() }
        assertEquals(listOf("randevu", "tahlil", "görüntüleme", "ilaç", "aşı", "bölge51"), opened)
    }

    @Test
    fun appointmentIsAddedWithReminderHighlightedAndAnotherDeleted() {
        // The 2099 date keeps this seeded appointment after the one added below. The new one
        // therefore becomes the next appointment, and this one a plain row with a delete button.
        val later = runBlocking {
            repo.createAppointment(groupId, CreateDoctorAppointmentRequest(name = "Diş Kontrolü", appointmentAt = "2099-01-10T09:00:00Z"))
        }
        compose.setContent { AppointmentsScreen(onNavigateBack = {}, viewModel = AppointmentsViewModel(repo, args())) }
        waitFor("Diş Kontrolü")

        compose.onNodeWithContentDescription("Randevu Ekle").performClick()
        compose.onNodeWithText("Randevu adı").performTextInput("Kardiyoloji Kontrolü")
        compose.onNodeWithText("Doktor (opsiyonel)").performTextInput("Dr. Can Yıldız")
        // No date yet: the required field keeps Kaydet off.
        compose.onNodeWithText("Kaydet").assertIsNotEnabled()
        pickNextMonth15("Tarih/saat")
        // Tapped through its semantics action because the dialog's lower rows may have no room.
        // Choosing 1 gün kala is what should leave the saved appointment with a reminderId.
        compose.onNodeWithText("1 gün kala").tap()
        compose.onNodeWithText("Kaydet").performClick()

        // The name field vanishing shows that the dialog closed after the save, before the list
        // and repository are checked.
        waitGone("Randevu adı")
        waitFor("Kardiyoloji Kontrolü")
        compose.onNodeWithText("SIRADAKİ RANDEVU").assertExists()
        // single fails unless exactly one appointment has this name, so a duplicate save would
        // fail here too.
        val added = runBlocking { repo.listAppointments(groupId) }.single { it.name == "Kardiyoloji Kontrolü" }
        assertEquals("Dr. Can Yıldız", added.doctorName)
        assertNotNull(added.reminderId)

        // The next one is the highlighted card; the later one is a row with a delete button.
        deleteLast("Diş Kontrolü", "Randevuyu sil")
        waitGone("Diş Kontrolü")
        // Checked by id against the repository, not only by the row leaving the screen.
        assertTrue(runBlocking { repo.listAppointments(groupId) }.none { it.id == later.id })
    }

    @Test
    fun medicationsAreGroupedAddedWithDailyReminderAndDeleted() {
        runBlocking {
            // Vitamin D has no end date and Antibiyotik ended on 2020-01-08. One therefore lands
            // under Aktif and the other under Tamamlanan.
            repo.createMedication(groupId, CreateMedicationRequest(name = "Vitamin D", frequency = "Günde 1", startDate = "2020-01-01T00:00:00Z"))
            repo.createMedication(groupId, CreateMedicationRequest(name = "Antibiyotik", frequency = "Günde 2", startDate = "2020-01-01T00:00:00Z", endDate = "2020-01-08T00:00:00Z"))
        }
        compose.setContent { MedicationsScreen(onNavigateBack = {}, viewModel = MedicationsViewModel(repo, args())) }
        waitFor("Vitamin D")
        compose.onNodeWithText("Aktif").assertExists()
        compose.onNodeWithText("Tamamlanan").assertExists()

        compose.onNodeWithContentDescription("İlaç ekle").performClick()
        compose.onNodeWithText("İlaç adı").performTextInput("Parol")
        // A start date next month files Parol under Yaklaşan, the group the wait below looks for.
        pickNextMonth15("Başlangıç tarihi")
        // The frequency is required too.
        compose.onNodeWithText("Kaydet").assertIsNotEnabled()
        compose.onNodeWithText("Kullanım sıklığı", substring = true).performTextInput("Günde 2 kez")
        compose.onNodeWithText("İlaç saati geldiğinde hatırlat").assertExists()
        // onNode demands exactly one match, so the reminder switch must be the dialog's only
        // toggleable node. Turning it on is what gives Parol a reminderId.
        compose.onNode(isToggleable()).tap()
        compose.onNodeWithText("Kaydet").performClick()

        waitFor("Yaklaşan")
        val parol = runBlocking { repo.listMedications(groupId) }.single { it.name == "Parol" }
        assertEquals("Günde 2 kez", parol.frequency)
        assertNotNull(parol.reminderId)

        // Index 0 is the first delete button on screen. The wait for Vitamin D to vanish confirms
        // which row it belonged to, and three records minus one leaves two.
        compose.onAllNodesWithContentDescription("İlacı sil")[0].tap()
        waitGone("Vitamin D")
        assertEquals(2, runBlocking { repo.listMedications(groupId) }.size)
    }

    @Test
    fun vaccinationsSplitIntoUpcomingAndCompletedAddAndDelete() {
        // A 2021 date makes Tetanos a completed vaccination. With no future one, the upcoming
        // header stays absent, as checked below.
        runBlocking { repo.createVaccination(groupId, CreateVaccinationRequest(name = "Tetanos", vaccinationDate = "2021-05-01T00:00:00Z")) }
        compose.setContent { VaccinationsScreen(onNavigateBack = {}, viewModel = VaccinationsViewModel(repo, args())) }
        waitFor("Tamamlanan Aşılar")

        compose.onNodeWithText("Yaklaşan Aşılar").assertDoesNotExist()

        // The add button is the one clickable node with neither text nor description.
        compose.onNode(hasClickAction() and SemanticsMatcher("unlabelled") {
            // Both properties must be missing. onNode then fails unless exactly one clickable node
            // fits.
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }).performClick()
        compose.onNodeWithText("Aşı Adı").performTextInput("Grip Aşısı")
        compose.onNodeWithText("Kaydet").assertIsNotEnabled()
        pickNextMonth15("Tarih")
        compose.onNodeWithText("Kaydet").performClick()

        // The next-month date puts Grip Aşısı under the upcoming header, which appears only now.
        waitFor("Yaklaşan Aşılar")
        compose.onNodeWithText("Grip Aşısı").assertExists()
        assertEquals(2, runBlocking { repo.listVaccinations(groupId) }.size)

        // Upcoming rows come first, so the completed one is last.
        deleteLast("Tetanos", "Aşı kaydını sil")
        waitGone("Tetanos")
        // Comparing the names also shows that the record left behind is the new one, not the
        // seeded one.
        assertEquals(listOf("Grip Aşısı"), runBlocking { repo.listVaccinations(groupId) }.map { it.name })
    }

    @Test
    fun labTestsListNewestFirstAddWithReminderAndDelete() {
        runBlocking {
            // Hemogram (2025) is newer than Kolesterol (2024), so newest-first ordering puts
            // Hemogram higher on screen.
            repo.createLabTest(groupId, CreateLabTestRequest(name = "Hemogram", testDate = "2025-02-10T00:00:00Z"))
            repo.createLabTest(groupId, CreateLabTestRequest(name = "Kolesterol", testDate = "2024-01-11T00:00:00Z"))
        }
        compose.setContent { LabTestsScreen(onNavigateBack = {}, viewModel = LabTestsViewModel(repo, args())) }
        waitFor("Kolesterol")
        // A smaller boundsInRoot.top means higher on screen, so top(a) < top(b) reads as "a is
        // listed above b".
        val top = { name: String -> compose.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.top }
        assertTrue(top("Hemogram") < top("Kolesterol"))

        compose.onNodeWithContentDescription("Tahlil Ekle").performClick()
        compose.onNodeWithText("Tahlil adı").performTextInput("Tiroid Paneli")
        pickNextMonth15("Tarih")
        // This reminder choice is why the saved lab test is expected to carry a reminderId below.
        compose.onNodeWithText("2 saat kala").tap()
        compose.onNodeWithText("Kaydet").performClick()

        waitGone("Tahlil adı")
        waitFor("Tiroid Paneli")
        // A date next month is newer than 2025, so the new test sorts above Hemogram. Kolesterol,
        // the oldest, stays last for deleteLast.
        assertTrue(top("Tiroid Paneli") < top("Hemogram"))
        assertNotNull(runBlocking { repo.listLabTests(groupId) }.single { it.name == "Tiroid Paneli" }.reminderId)

        deleteLast("Kolesterol", "Tahlili sil")
        waitGone("Kolesterol")
        assertTrue(runBlocking { repo.listLabTests(groupId) }.none { it.name == "Kolesterol" })
    }

    @Test
    fun imagingRecordIsAddedWithItsTypeAndDeleted() {
        compose.setContent { ImagingScreen(onNavigateBack = {}, viewModel = ImagingViewModel(repo, args())) }
        // The empty-state text shows that the load finished with no records.
        waitFor("Henüz görüntüleme kaydı yok")

        compose.onNodeWithContentDescription("Yeni görüntüleme kaydı").performClick()
        // Picks the imaging type, which is saved as TOMOGRAFI, as checked below.
        compose.onNodeWithText("Tomografi").performClick()
        // Without a date Kaydet stays off.
        compose.onNodeWithText("Kaydet").assertIsNotEnabled()
        pickNextMonth15("Tarih")
        compose.onNodeWithText("Hastane / merkez").performTextInput("Şehir Hastanesi")
        compose.onNodeWithText("Kaydet").performClick()

        waitGone("Hastane / merkez")
        waitFor("Şehir Hastanesi")
        compose.onNodeWithText("Tomografi").assertExists()
        // single also proves that exactly one record was created.
        val record = runBlocking { repo.listImagingRecords(groupId) }.single()
        assertEquals("TOMOGRAFI", record.type)

        // The record's only delete button. Deleting it brings the empty-state text back.
        compose.onNodeWithContentDescription("Kaydı sil").tap()
        waitFor("Henüz görüntüleme kaydı yok")
        assertTrue(runBlocking { repo.listImagingRecords(groupId) }.isEmpty())
    }

    @Test
    fun aFailedLoadShowsTheErrorWithRetry() {
        // A group id the backend does not know makes the appointment load fail, so the screen
        // shows its error with Tekrar dene.
        val stranger = SavedStateHandle(mapOf("familyGroupId" to "bilinmeyen-grup"))
        compose.setContent { AppointmentsScreen(onNavigateBack = {}, viewModel = AppointmentsViewModel(repo, stranger)) }
        waitFor("Tekrar dene")
    }
}
