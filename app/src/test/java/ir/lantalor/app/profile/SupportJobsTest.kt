/*
 * Drives the support and notification screens through deep links, with the app logged in as one
 * user, and checks both what the screens show and what reaches the fake server. Most tests go
 * through open, which waits for the main screen, follows a link and then waits for a text the
 * target screen must show. Server state is read back through app.api. Server-side events, such as
 * a new notification or a closed ticket, are set up through app.server before the screen that
 * lists them is opened, so they are in its first load.
 */
package ir.lantalor.app.profile

import ir.lantalor.app.testing.*
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import ir.lantalor.app.testing.AppRule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs of support (J28, J30, J31, J32) and notifications (J25), from the app's deep links. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    /**
     * Waits for the main screen first, so the link is handled by the running app and does not race
     * its start-up. It returns only once the target text is on screen, so callers can act on that
     * screen at once.
     */
    private fun open(link: String, text: String) {
        app.manualClock()
        app.see("خانه")
        app.link(link)
        app.see(text)
    }

    @Test
    fun faqListsTheQuestionsAndSearchesThem() {
        open("papertrade://support", "تیکت جدید")
        app.tapDescribed("سوالات متداول")
        app.see("معامله کاغذی چیست؟")
        app.type("دوره")
        app.see("دوره آزمایشی چند روز است؟")
        // After the search word is typed, the question that lacks it must be gone, not just the
        // matching one present.
        assertFalse(app.hasText("معامله کاغذی چیست؟"))
    }

    @Test
    fun emailSupportStartsAMailApp() {
        open("papertrade://support", "contact@support.example")
        app.tapDescribed("تماس")
        // nextStartedActivity takes the intent the activity started, so the check sees the mail
        // intent itself; with nothing started it is null and the next line fails.
        val started = shadowOf(app.compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        assertArrayEquals(arrayOf("contact@support.example"), started.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    /**
     * The phone-sized screen puts the send button below the fold, which the swipe further down
     * works around.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun newTicketIsCreatedAndListed() {
        open("papertrade://support", "تیکت جدید")
        app.tapLast("تیکت جدید")
        app.tap("انتخاب کنید")
        app.tap("فنی")
        // Indexes 0 and 1 are the first two text fields in order, the same title and description
        // that the server's ticket body carries.
        app.typeAt(0, "برنامه کند است")
        app.typeAt(1, "صفحه بازار دیر باز می‌شود")
        // At phone size the form scrolls up to its send button, which a touch then reaches
        app.compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("ثبت تیکت"))).performTouchInput { swipeUp() }
        // Lets the swipe's scroll settle before the button is checked as displayed and clicked.
        app.step(1000)
        app.compose.onNodeWithText("ثبت تیکت").assertIsDisplayed().performClick()
        // The modal closes and the list shows the new ticket
        app.see("مشاهده جزئیات")
        app.see("برنامه کند است")
        // The server's list must hold the new title too, so the ticket was really posted and not
        // only shown.
        assertTrue(app.api("GET", "support/tickets").contains("برنامه کند است"))
    }

    @Test
    fun refusedTicketShowsTheServersReason() {
        open("papertrade://support", "تیکت جدید")
        app.tapLast("تیکت جدید")
        // Sending the untouched form leaves the category unset, and the screen must show the
        // server's own error text for that field.
        app.tap("ثبت تیکت")
        app.see("category_title is required")
    }

    @Test
    fun notificationsListAndFilterByType() {
        app.server.notify("09120000001", "price_alert", "هشدار بیت‌کوین", "قیمت از ۱۰۰ هزار گذشت")
        open("papertrade://notifications", "هشدار بیت‌کوین")
        app.see("خوش آمدید")
        app.tap("هشدار قیمت")
        // Gives the filtered list time to reload before it is checked.
        app.step(1500)
        app.see("هشدار بیت‌کوین")
        assertFalse(app.hasText("خوش آمدید"))
    }

    @Test
    fun ticketListFiltersByStatus() {
        app.manualClock()
        app.see("خانه")
        // The closed ticket is the older one, listed below the open one
        app.api("POST", "support/tickets", """{"category_title":"فنی","title":"تیکت بسته","description":"متن","attachment_ids":[]}""")
        app.api("POST", "support/tickets", """{"category_title":"مالی","title":"تیکت باز","description":"متن","attachment_ids":[]}""")
        // The first ticket posted gets id 1, as the ticket tests also rely on, so this closes the
        // older one.
        app.server.closeTicket(1)
        // Followed only after both tickets and the closing exist, so the list loads them all at
        // once.
        app.link("papertrade://support")
        app.see("تیکت باز")
        app.tap("حل‌شده")
        app.see("تیکت بسته")
        assertFalse(app.hasText("تیکت باز"))
        app.tap("در حال بررسی")
        app.see("تیکت باز")
        assertFalse(app.hasText("تیکت بسته"))
    }
}
