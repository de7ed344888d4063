/*
 * Tests the notification list: marking seen items as read when leaving, loading the next page on
 * scroll, and the empty state for a type with no notices. The server's notification list is read
 * directly to check read flags. Extra notices are sent with server.notify before the list opens.
 */
package ir.lantalor.app.profile

import ir.lantalor.app.testing.*
import ir.lantalor.app.testing.AppRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notifications: paging by the server's cursor (J25) and marking what was seen as read (J26). */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    @Test
    fun seenNotificationsAreMarkedReadOnLeaving() {
        app.manualClock()
        app.see("خانه")
        // Precondition: at least one unread notice exists at the start.
        assertTrue(app.api("GET", "ntf/notifications/").contains("\"is_read\":false"))
        app.link("papertrade://notifications")
        app.see("خوش آمدید")
        // Items count as seen once the list has settled on screen
        app.step(1000)
        // Leaving the screen (here for the profile) sends the seen ids
        app.link("papertrade://profile")
        app.see("مشخصات کاربری")
        // Polls the server until no unread flag is left.
        app.await("all read at the server") { !app.api("GET", "ntf/notifications/").contains("\"is_read\":false") }
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // The welcome notice plus 11 more: the first page (10, newest first) leaves out the oldest two
        (1..11).forEach { app.server.notify("09120000001", "notice", "اطلاعیه $it", "متن $it") }
        app.manualClock()
        app.see("خانه")
        app.link("papertrade://notifications")
        app.see("اطلاعیه 11")
        // The welcome is absent until the next page loads.
        assertFalse(app.hasText("خوش آمدید"))
        // The welcome can only show once the second page has loaded.
        app.scrollToEndUntil("خوش آمدید")
    }

    @Test
    fun aTypeWithNoNotificationsSaysSo() {
        app.manualClock()
        app.see("خانه")
        app.link("papertrade://notifications")
        app.see("خوش آمدید")
        // Switches the list to the price-alert type, which has no notices here.
        app.tap("هشدار قیمت")
        app.see("در حال حاضر هیچ پیامی ندارید.")
    }
}
