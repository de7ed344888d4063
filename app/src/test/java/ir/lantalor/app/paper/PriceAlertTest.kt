/*
 * Tests the price-alert sheet reached from the trade tab: creating, listing, switching off and
 * deleting alerts. seedAlert posts an alert over HTTP before the sheet opens, so the list must
 * load it from the server. serverAlerts reads the stored alerts back as a status code and body for
 * the assertions. openAlerts either opens the trade tab and dismisses its first sheet, or, with
 * onTheTab, only taps the alert button on a tab already shown.
 */
package ir.lantalor.app.paper

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tapLast
import ir.lantalor.app.testing.tapDescribed
import ir.lantalor.app.testing.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceAlertTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    private fun openAlerts(onTheTab: Boolean = false) = app.openPriceAlerts(onTheTab)

    /**
     * Returns the status code, a space and the body, so callers compare whole strings or search
     * inside them.
     */
    private fun serverAlerts() = serverCall("oms/price-alerts/")

    /** A BTC/USDT alert at 120,000 USDT, made by the test's own call. */
    private fun seedAlert() =
        check(serverCall("oms/price-alerts/", "POST", """{"exchange":1,"market":1,"target_price":"120000"}""").startsWith("2"))

    @Test
    fun createsAnAlertForTheShownMarket() {
        // J58: the create form starts on the trade screen's market; a target price, then confirm.
        openAlerts()
        app.see("هیچ هشدار قیمتی ثبت نشده است.")
        app.tapLast("افزودن هشدار جدید")
        app.see("تنظیم هشدار قیمت")
        // Matched as a substring because the line continues with the live price.
        app.see("قیمت فعلی: ", substring = true)
        // Confirm waits for a price
        app.last("ثبت").assertIsNotEnabled()
        app.type("110000")
        app.tapLast("ثبت")
        // The whole sheet closes
        app.awaitGone("هشدارهای قیمت")
        val alerts = serverAlerts()
        // The market code shows that the form took the trade screen's market without the test
        // choosing one. The open-ended target fragment also accepts decimals.
        assertTrue(alerts, alerts.contains("\"market_code\":\"BTC_USDT\"") && alerts.contains("\"target_price\":\"110000"))
    }

    @Test
    fun listsTheUsersAlerts() {
        // J59: an alert already on the server shows in the sheet's list with its target price.
        seedAlert()
        openAlerts()
        app.see("رسیدن به")
        // The seeded 120000 appears with a grouping comma.
        app.see("120,000")
    }

    @Test
    fun reopeningTheSheetListsAnAlertMadeElsewhere() {
        openAlerts()
        app.see("هیچ هشدار قیمتی ثبت نشده است.")
        // Closes the sheet so that the next open is a fresh one.
        app.tapLast("بستن")
        app.awaitGone("هشدارهای قیمت")
        // Made on another device after the list was loaded
        seedAlert()
        // The tab is still open here, so only the alert button is tapped. The alert shows only if
        // opening the sheet loads the list again.
        openAlerts(onTheTab = true)
        app.see("120,000")
    }

    @Test
    fun switchTurnsAnAlertOff() {
        // J60: the row's switch turns the alert off on the server.
        seedAlert()
        openAlerts()
        app.see("رسیدن به")
        // With one seeded alert, the last toggleable node is its switch. tap() runs the click
        // action directly, so the bottom bar cannot block it.
        app.compose.onAllNodes(isToggleable(), useUnmergedTree = true).let { it[it.fetchSemanticsNodes().size - 1] }.tap()
        // A fixed 2 s of clock lets the request finish, because the server is read only once
        // below.
        app.step(2000)
        assertTrue(serverAlerts(), serverAlerts().contains("\"is_enabled\":false"))
    }

    @Test
    fun deleteRemovesAnAlert() {
        // J61: the row's delete button removes the alert from the server and the list.
        seedAlert()
        openAlerts()
        app.see("رسیدن به")
        app.tapDescribed("حذف")
        app.see("هیچ هشدار قیمتی ثبت نشده است.")
        // The exact string means status 200 and an empty JSON array, so no alert is left at all.
        assertEquals("200 []", serverAlerts())
    }
}
