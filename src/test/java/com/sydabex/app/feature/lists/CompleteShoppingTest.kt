/*
 * Walks a shopping list through completion: the item counts, the total amount and the receipt
 * photo upload. A second test covers an upload that fails and a receipt that is skipped. One
 * composition switches screens on a step counter that each screen's finish callback advances, so
 * the three view models run in order against the same list. Photos arrive as content Uris
 * registered on Robolectric's shadow resolver, because no system picker runs in the test.
 */
package com.sydabex.app.feature.lists

import android.content.ContentResolver
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.sydabex.app.feature.lists.presentation.CompleteShoppingScreen
import com.sydabex.app.feature.lists.presentation.CompleteShoppingViewModel
import com.sydabex.app.feature.lists.presentation.ReceiptPhotoAction
import com.sydabex.app.feature.lists.presentation.ReceiptPhotoScreen
import com.sydabex.app.feature.lists.presentation.ReceiptPhotoViewModel
import com.sydabex.app.feature.lists.presentation.TotalAmountScreen
import com.sydabex.app.feature.lists.presentation.TotalAmountViewModel
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen: with the picked photo shown, the receipt screen's buttons pass a small one's bottom. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CompleteShoppingTest : ListsFixture() {

    /**
     * Assigned from LocalContext inside setContent, so pickedPhoto can only be called after the
     * content has been set.
     */
    private lateinit var resolver: ContentResolver

    /** What the system picker would hand back: a content Uri the screen's resolver opens to the photo's bytes. */
    private fun pickedPhoto(bytes: ByteArray): String = Uri.parse("content://media/picked/${bytes.size}").also {
        // The byte count goes into the path, so photos of different sizes get distinct Uris. The
        // screen receives the Uri as a string, the form OnPhotoSelected takes.
        shadowOf(resolver).registerInputStreamSupplier(it) { ByteArrayInputStream(bytes) }
    }.toString()

    @Test
    fun completeShoppingCountsItemsTakesTheTotalThenUploadsTheReceipt() {
        // The fixture list has one bought item and one open item, hence the counts of 1 and 1
        // checked below.
        val list = listWithItems()
        // Built outside the composition so the test can send OnPhotoSelected to it directly.
        val receipt = ReceiptPhotoViewModel(repo, args("listId" to list.id))
        // Steps 0, 1 and 2 select the three screens. Step 3 only marks that the receipt screen
        // finished.
        var step by mutableIntStateOf(0)
        compose.setContent {
            resolver = LocalContext.current.contentResolver
            when (step) {
                // remember keeps a single view model per step across recompositions, instead of
                // building a new one on each pass.
                0 -> CompleteShoppingScreen(
                    onNavigateBack = {}, onContinueToTotalAmount = { step = 1 },
                    viewModel = remember { CompleteShoppingViewModel(repo, args("listId" to list.id)) },
                )
                1 -> TotalAmountScreen(
                    onNavigateBack = {}, onSaved = { step = 2 },
                    viewModel = remember { TotalAmountViewModel(repo, args("listId" to list.id)) },
                )
                2 -> ReceiptPhotoScreen(onNavigateBack = {}, onFinished = { step = 3 }, viewModel = receipt)
            }
        }
        waitForText("Tamamlanan ürün: 1")
        compose.onNodeWithText("Tamamlanmayan ürün: 1").assertExists()
        compose.onNodeWithText("Toplam Tutara Geç").performClick()

        // A blank amount keeps Devam Et off. The next value is stored as typed, comma included, as
        // the repository check shows.
        compose.onNodeWithText("Toplam Tutar (₺)").performTextReplacement(" ")
        compose.onNodeWithText("Devam Et").assertIsNotEnabled()
        compose.onNodeWithText("Toplam Tutar (₺)").performTextReplacement("245,90")
        compose.onNodeWithText("Devam Et").performClick()
        waitFor { step == 2 }
        val completed = runBlocking { repo.getList(list.id) }
        assertEquals("245,90", completed.totalAmount)
        // Saving the total also moves the list out of ACTIVE.
        assertNotEquals("ACTIVE", completed.status)

        // No photo has been picked yet, so Kaydet is off until one is.
        compose.onNodeWithText("Kaydet").assertIsNotEnabled()
        receipt.onAction(ReceiptPhotoAction.OnPhotoSelected(pickedPhoto(byteArrayOf(1, 2, 3, 4))))
        compose.onNodeWithText("Farklı Fotoğraf Seç").assertExists()
        compose.onNodeWithText("Kaydet").performClick()
        waitFor { step == 3 }
        assertTrue(runBlocking { repo.getList(list.id) }.receiptPhotoUrl!!.endsWith("/receipt.jpg"))
    }

    @Test
    fun aFailedUploadShowsTheErrorAndTheReceiptCanBeSkipped() {
        // An unknown list id makes the upload fail with the backend's not-found message.
        val viewModel = ReceiptPhotoViewModel(repo, args("listId" to "olmayan-liste"))
        var finished = false
        compose.setContent {
            resolver = LocalContext.current.contentResolver
            ReceiptPhotoScreen(onNavigateBack = {}, onFinished = { finished = true }, viewModel = viewModel)
        }
        viewModel.onAction(ReceiptPhotoAction.OnPhotoSelected(pickedPhoto(byteArrayOf(9))))
        compose.onNodeWithText("Kaydet").performClick()
        waitForText("Alışveriş listesi bulunamadı.")
        // After the failure Kaydet is enabled again, so the upload can be retried, and onFinished
        // has not fired.
        compose.onNodeWithText("Kaydet").assertIsEnabled()
        assertEquals(false, finished)
        // Es geç ends the flow without a photo, which is the only path left to onFinished here.
        compose.onNodeWithText("Es geç").performClick()
        waitFor { finished }
    }
}
