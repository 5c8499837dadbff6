/*
 * Robolectric tests of the Bölge51 PIN screen, the notes screen and the pregnancy tracker, each
 * with its real view model and a repository on appHttpClient. newGroup signs up a fresh user and
 * creates a group of theirs. setUp then sets a PIN, enables the area and verifies the PIN to get
 * the session token that the notes calls need. waitForText polls for a text to appear or
 * disappear, and dates are written as dd.MM.yyyy.
 */
package com.sydabex.app.feature.bolge51.presentation

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import com.sydabex.app.core.datastore.Bolge51PregnancyPreferenceStorage
import com.sydabex.app.feature.bolge51.data.Bolge51RepositoryImpl
import com.sydabex.app.feature.bolge51.data.CreateBolge51NoteRequest
import com.sydabex.app.feature.bolge51.data.KtorBolge51RemoteDataSource
import com.sydabex.app.feature.main.appHttpClient
import com.sydabex.app.feature.main.awaitUntil
import com.sydabex.app.feature.main.familyGroupRepository
import com.sydabex.app.testing.StandIn
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each Bölge51 job through its screen, view model, repository and Ktor data source against the stand-in. */
// Tall, at the default width: a width qualifier above 320dp makes a text field in a dialog never idle under Robolectric.
@Config(qualifiers = "h891dp")
@RunWith(RobolectricTestRunner::class)
class Bolge51JobsTest {

    /**
     * A plain compose rule is enough, because no activity API is used.
     */
    @get:Rule val compose = createComposeRule()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Produces dates such as "15.01.2026", the format the tracker's field accepts.
     */
    private val dotted = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    /**
     * Builds a new repository on each call, so all state lives on the backend, not in a repository
     * object.
     */
    private fun repository() = Bolge51RepositoryImpl(KtorBolge51RemoteDataSource(appHttpClient(context)))

    /** A fresh user and a family group of theirs; returns the group id. */
    private fun newGroup(): String = runBlocking {
        // The sign-up leaves the new user signed in, so the group created next is theirs.
        StandIn.signUp(context)
        familyGroupRepository(context).createFamilyGroup("Yılmaz Ailesi").id
    }

    /** The owner's first setup, as the PIN screen does it; returns the session token. */
    private fun setUp(groupId: String, pin: String = "2468"): String = runBlocking {
        repository().setPin(groupId, pin)
        repository().enable(groupId)
        repository().verifyPin(groupId, pin).sessionToken
    }

    /**
     * Gives up after 10,000 ms; with present = false it waits for the text to disappear instead.
     */
    private fun waitForText(text: String, present: Boolean = true) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present
    }

    private fun enterPin(pin: String) {
        // Clears the field first so the new PIN replaces the old one instead of adding to it; the
        // PIN field is the only text field on the screen.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(pin)
    }

    private fun notesScreen(groupId: String, token: String, onSettings: () -> Unit = {}) = compose.setContent {
        Bolge51Screen(
            onNavigateBack = {},
            onNavigateToUserPackageSettings = onSettings,
            viewModel = Bolge51ViewModel(repository(), SavedStateHandle(mapOf("familyGroupId" to groupId, "sessionToken" to token))),
            pregnancyViewModel = Bolge51PregnancyViewModel(Bolge51PregnancyPreferenceStorage(context)),
        )
    }

    @Test
    fun ownersFirstVisitSetsThePinEnablesTheAreaAndOpensIt() {
        val groupId = newGroup()
        val tokens = mutableListOf<String>()
        compose.setContent {
            Bolge51PinScreen(onNavigateBack = {}, onVerified = { tokens += it }, viewModel = Bolge51PinViewModel(repository(), SavedStateHandle(mapOf("familyGroupId" to groupId))))
        }
        waitForText("Bölge51'i Kur")

        // Three digits, one fewer than the four the message asks for.
        enterPin("123")
        compose.onNodeWithText("Etkinleştir").performClick()
        waitForText("PIN en az 4 rakam olmalı.")
        // setPin failed first, so enable was never called.
        assertFalse(runBlocking { repository().getStatus(groupId) }.enabled)

        enterPin("2468")
        compose.onNodeWithText("Etkinleştir").performClick()
        // onVerified hands out the session token once the PIN is set and the area enabled.
        compose.awaitUntil { tokens.isNotEmpty() }
        val status = runBlocking { repository().getStatus(groupId) }
        assertTrue(status.enabled && status.pinConfigured)
        // The new token works for listing notes, and a new area holds none.
        assertEquals(0, runBlocking { repository().listNotes(groupId, tokens.single()) }.size)
    }

    @Test
    fun theRightPinOpensTheAreaAndAWrongOneIsRefused() {
        val groupId = newGroup()
        // The wrong PIN tried below has the same digits in reverse order.
        setUp(groupId, pin = "97531")
        val tokens = mutableListOf<String>()
        compose.setContent {
            Bolge51PinScreen(onNavigateBack = {}, onVerified = { tokens += it }, viewModel = Bolge51PinViewModel(repository(), SavedStateHandle(mapOf("familyGroupId" to groupId))))
        }
        waitForText("Devam etmek için PIN'inizi girin.")

        enterPin("13579")
        compose.onNodeWithText("Doğrula").performClick()
        waitForText("PIN hatalı.")
        // A wrong PIN gives out no token.
        assertTrue(tokens.isEmpty())

        enterPin("97531")
        compose.onNodeWithText("Doğrula").performClick()
        compose.awaitUntil { tokens.isNotEmpty() }
        assertEquals(0, runBlocking { repository().listNotes(groupId, tokens.single()) }.size)
    }

    @Test
    fun notesAreFilteredAddedOpenedAndDeleted() {
        val groupId = newGroup()
        val token = setUp(groupId)
        runBlocking {
            // One note in each of two categories, so the filter has something to hide.
            repository().createNote(groupId, token, CreateBolge51NoteRequest("Kontrol notu", "Üç ay sonra.", "WOMENS_HEALTH"))
            repository().createNote(groupId, token, CreateBolge51NoteRequest("Şifreler", "Kasada.", "OTHER"))
        }
        var settingsOpened = false
        notesScreen(groupId, token, onSettings = { settingsOpened = true })
        waitForText("Şifreler")

        compose.onNodeWithText("Kadın Sağlığı").performClick()
        // Choosing the category hides the note from the other category.
        waitForText("Şifreler", present = false)
        compose.onNodeWithText("Kontrol notu").assertExists()

        compose.onNodeWithContentDescription("Not ekle").performClick()
        compose.onNodeWithText("Başlık").performTextInput("Vitamin")
        // Clicking save with no content does nothing.
        compose.onNodeWithText("Kaydet").performClick()
        // No content: nothing is sent and the dialog stays open.
        compose.onNodeWithText("İçerik").performTextInput("Günde bir tablet")
        compose.onNodeWithText("Kaydet").performClick()
        // The save button disappearing shows that the dialog has closed.
        waitForText("Kaydet", present = false)
        val added = runBlocking { repository().listNotes(groupId, token) }.single { it.title == "Vitamin" }
        // The dialog took the filter's category.
        assertEquals("Günde bir tablet" to "WOMENS_HEALTH", added.content to added.category)
        // The two seeded notes plus the new one.
        assertEquals(3, runBlocking { repository().listNotes(groupId, token) }.size)

        compose.onNodeWithText("Vitamin").performClick()
        compose.onNodeWithText("Günde bir tablet").assertExists()
        // Deletes the note from its opened view.
        compose.onNodeWithText("Sil").performClick()
        waitForText("Vitamin", present = false)
        assertEquals(setOf("Kontrol notu", "Şifreler"), runBlocking { repository().listNotes(groupId, token) }.map { it.title }.toSet())

        // The icon leads to the package settings callback.
        compose.onNodeWithContentDescription("Bildirim paketi").performClick()
        assertTrue(settingsOpened)
    }

    @Test
    fun pregnancyTrackerShowsTheWeekKeepsTheDateAndResets() {
        val storage = Bolge51PregnancyPreferenceStorage(context)
        // Clears any date saved by an earlier test so the tracker starts empty.
        runBlocking { storage.clear() }
        val groupId = newGroup()
        notesScreen(groupId, setUp(groupId))
        val field = "Son adet tarihi (GG.AA.YYYY)"
        val refused = "Geçerli bir tarih girin (GG.AA.YYYY), bugünden ileri olamaz."
        waitForText(field)

        // A year-first date does not match the dd.MM.yyyy format.
        compose.onNodeWithText(field).performTextInput("2026-01-15")
        compose.onNodeWithText("Hesapla").performClick()
        waitForText(refused)
        // A day its month doesn't have is refused, not moved to the month's last day.
        compose.onNodeWithText(field).performTextClearance()
        compose.onNodeWithText(field).performTextInput("31.04.2026")
        compose.onNodeWithText("Hesapla").performClick()
        compose.onNodeWithText(refused).assertExists()
        compose.onNodeWithText(field).performTextClearance()
        // Tomorrow is refused because the date may not be in the future.
        compose.onNodeWithText(field).performTextInput(LocalDate.now().plusDays(1).format(dotted))
        compose.onNodeWithText("Hesapla").performClick()
        compose.onNodeWithText(refused).assertExists()
        // None of the refused dates was saved.
        assertNull(runBlocking { storage.lastPeriodDate.first() })

        // 45 days ago gives 45 = 6 × 7 + 3, so week 6, day 3. The due date is 280 days after the
        // last period, which leaves 280 − 45 = 235 days.
        val lastPeriod = LocalDate.now().minusDays(45)
        compose.onNodeWithText(field).performTextClearance()
        compose.onNodeWithText(field).performTextInput(lastPeriod.format(dotted))
        compose.onNodeWithText("Hesapla").performClick()
        waitForText("6. hafta 3. gün")
        compose.onNodeWithText("Tahmini doğum tarihi: ${lastPeriod.plusDays(280).format(dotted)}").assertExists()
        compose.onNodeWithText("Kalan gün: 235").assertExists()
        compose.onNodeWithText("İlk Trimester").assertExists()
        compose.onNodeWithText("İlk trimesterdesiniz; düzenli kontrolleri aksatmayın.").assertExists()

        // A new view model on a new storage object, as after a restart, reads the same date back.
        val afterRestart = Bolge51PregnancyViewModel(Bolge51PregnancyPreferenceStorage(context))
        // The new view model loads the date asynchronously, so its stats start out null.
        compose.awaitUntil { afterRestart.stats.value != null }
        assertEquals(6 to 3, afterRestart.stats.value!!.week to afterRestart.stats.value!!.day)

        // Resetting brings back the date field and removes the stored date.
        compose.onNodeWithText("Tarihi Sıfırla").performClick()
        waitForText(field)
        assertNull(runBlocking { storage.lastPeriodDate.first() })
    }
}
