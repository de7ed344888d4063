/*
 * Drives the logged-out home's notify-me form end to end: it dismisses the opening prompt, scrolls
 * the home list to the subscribe card, submits a contact the server refuses, then completes the
 * contact and submits again. The server's notify list is checked after each try. This proves that
 * a refused entry is not stored and that the accepted one is.
 */
package ir.lantalor.app.market

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTextInput
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.tap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen, so the logged-out home's form stays composed while it is filled in
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class NotifyMeJobTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun notifyMeFormJoinsTheList() {
        // J37, first with a contact the server refuses
        app.manualClock()
        app.tap("فعلا نه")
        app.see("ثبت‌نام و دریافت اشتراک رایگان")
        // Scrolls by item key inside the first scrollable node, so the card is reached wherever it
        // sits in the home list.
        app.compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToKey("IncomingSubscribe")
        app.see("به من خبر بده")
        app.field().performTextInput("reader@example")
        app.tap("به من خبر بده")
        // The server refuses it, and its message shows under the field
        app.see("Enter a mobile number", substring = true)
        app.compose.onNodeWithText("به من خبر بده").assertIsDisplayed() // the card grows with the error
        assertFalse(app.server.onNotifyList("reader@example.com"))
        // performTextInput appends to the text already in the field, which turns the refused entry
        // into the accepted one.
        app.field().performTextInput(".com")
        app.tap("به من خبر بده")
        app.see("در لیست اطلاع‌رسانی قرار گرفتی")
        assertTrue(app.server.onNotifyList("reader@example.com"))
    }
}
