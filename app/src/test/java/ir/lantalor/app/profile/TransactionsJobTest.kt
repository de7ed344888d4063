/*
 * Buys the same plan twice through the API, marks only the first payment paid, and checks the
 * transactions screen. The screen must list the paid payment with its label and price, and each
 * status pill's label must contrast with its fill.
 */
package ir.lantalor.app.profile

import ir.lantalor.app.presentation.theme.LightColors
import ir.lantalor.app.testing.*
import ir.lantalor.app.testing.AppRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J27: the payments of the account on the transactions screen. */
@RunWith(RobolectricTestRunner::class)
class TransactionsJobTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    @Test
    fun paidPlanIsListed() {
        app.manualClock()
        app.see("خانه")
        app.api("POST", "sub/purchase", """{"plan_id":2,"gateway":"card"}""")
        // latestPaymentId is read before the second purchase, so it names the first payment.
        app.server.markPaymentPaid(app.server.latestPaymentId("09120000001"))
        // A second purchase left unpaid
        app.api("POST", "sub/purchase", """{"plan_id":2,"gateway":"card"}""")
        app.link("papertrade://profile")
        app.tap("تراکنش‌ها")
        // The bronze plan's payment, paid, at its price in toman
        app.see("خرید اشتراک برنزی")
        app.see("موفق")
        app.see("990,000")
        // Each status pill's label reads on its fill
        assertTrue(app.contrastOf("موفق", LightColors.success) >= 3.0)
        assertTrue(app.contrastOf("در حال بررسی", LightColors.warning) >= 3.0)
    }
}
