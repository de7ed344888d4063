/*
 * Checks a support ticket's conversation screen against the fake server. openTicket posts one
 * ticket through the API, lets the caller add server-side state, then opens the ticket from the
 * support list. messageCount reads the server's message list, so tests can tell whether a reply
 * really went out. The single ticket each test posts is addressed as id 1 in the messages
 * endpoint, the staff replies and the ticket link.
 */
package ir.lantalor.app.profile

import ir.lantalor.app.testing.*
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onNodeWithText
import ir.lantalor.app.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A ticket's conversation (J33) and replies (J34), from the support list or papertrade://ticket/{id}. */
@RunWith(RobolectricTestRunner::class)
class TicketJobsTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    /**
     * setUp runs after the ticket exists but before the support list is opened, so whatever it
     * adds, such as a staff reply, is in the first load.
     */
    private fun openTicket(setUp: () -> Unit = {}) {
        app.manualClock()
        app.see("خانه")
        app.api("POST", "support/tickets",
            """{"category_title":"فنی","title":"برنامه کند است","description":"صفحه بازار دیر باز می‌شود","attachment_ids":[]}""")
        setUp()
        // The ticket opens from the support list
        app.link("papertrade://support")
        app.see("مشاهده جزئیات")
        // The entry must be enabled before the tap, so a disabled button fails here instead of
        // being tapped to no effect.
        app.compose.onNodeWithText("مشاهده جزئیات").assertIsEnabled()
        app.tap("مشاهده جزئیات")
        app.see("صفحه بازار دیر باز می‌شود")
    }

    /**
     * Counts occurrences of the quoted key "message" in the raw response body, e.g. a body
     * carrying that key three times gives 3.
     */
    private fun messageCount() = Regex("\"message\"").findAll(app.api("GET", "support/tickets/1/messages")).count()

    @Test
    fun conversationShowsTheStaffReply() {
        openTicket { app.server.staffReply(1, "لطفا برنامه را به‌روز کنید") }
        app.see("لطفا برنامه را به‌روز کنید")
    }

    @Test
    fun textReplyIsSentAndShown() {
        openTicket()
        val before = messageCount()
        app.type("به‌روز کردم، درست شد")
        app.tapDescribed("ارسال پیام")
        app.see("به‌روز کردم، درست شد")
        // Seeing the text on screen does not prove the send finished, so this waits for the
        // server's count to grow by exactly one.
        app.await("the reply sent") { messageCount() == before + 1 }
        assertTrue(app.api("GET", "support/tickets/1/messages").contains("به‌روز کردم، درست شد"))
    }

    @Test
    fun blankReplyIsNotSentAndAClosedTicketTakesNoInput() {
        openTicket()
        val before = messageCount()
        app.type("   ")
        app.tapDescribed("ارسال پیام")
        // Gives a possible send time to reach the server before the counts are compared.
        app.step(1000)
        assertEquals(before, messageCount())

        app.server.closeTicket(1)
        app.link("papertrade://ticket/1")
        app.see("صفحه بازار دیر باز می‌شود")
        // A closed ticket shows no message input
        assertTrue(app.compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty())
        assertTrue(app.compose.onAllNodesWithContentDescription("ارسال پیام").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun olderMessagesLoadByTheCursorWhenScrolledTo() {
        app.manualClock()
        app.see("خانه")
        app.api("POST", "support/tickets",
            """{"category_title":"فنی","title":"برنامه کند است","description":"صفحه بازار دیر باز می‌شود","attachment_ids":[]}""")
        // 26 messages: the first page (20, newest first) leaves out the description and the oldest replies
        (1..25).forEach { app.server.staffReply(1, "پاسخ شماره $it") }
        app.link("papertrade://ticket/1")
        app.see("پاسخ شماره 25")
        assertFalse(app.hasText("صفحه بازار دیر باز می‌شود"))
        // Keeps scrolling until the description appears, which needs the older page to load.
        app.scrollToEndUntil("صفحه بازار دیر باز می‌شود")
    }
}
