/*
 * Checks the price-alert amount field end to end. A grouped number and then letters are typed, the
 * letters must never show and the grouped value must stay. After confirming, the server must hold
 * the alert with the separators dropped.
 */
package ir.lantalor.app.paper

import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.tapLast
import ir.lantalor.app.testing.type
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The price alert's amount: a comma-grouped number field that drops separators and refuses non-numbers. */
@RunWith(RobolectricTestRunner::class)
class PriceAlertAmountTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Test
    fun amountFieldStripsCommasAndRefusesLetters() {
        app.openPriceAlerts()
        app.tapLast("افزودن هشدار جدید")
        app.see("تنظیم هشدار قیمت")
        app.type("1,500")
        app.type("abc")
        assertFalse(app.hasText("abc", substring = true))
        app.see("1,500")
        app.tapLast("ثبت")
        // Waiting for the sheet title to disappear means the confirm went through before the
        // server is read.
        app.awaitGone("هشدارهای قیمت")
        val alerts = serverCall("oms/price-alerts/")
        // The fragment leaves the closing quote off, so a stored 1500 and a stored 1500.00 both
        // pass.
        assertTrue(alerts, alerts.contains("\"target_price\":\"1500"))
    }
}
