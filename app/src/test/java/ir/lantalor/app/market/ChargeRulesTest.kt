/*
 * Checks the rules around the wallet's top-up sheet: a return from a gateway left unpaid, a trial
 * plan that allows no top-up, and a user with no subscription. Every test fixes the clock and
 * dismisses the notification sheet in @Before. The first test buys and settles a paid plan through
 * the API, then comes back from the gateway without the new payment being marked paid.
 */
package ir.lantalor.app.market

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.performClick
import androidx.test.platform.app.InstrumentationRegistry
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.api
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.tapLast
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The top-up gate (jobs §5.5) and the gateway's unpaid answer. */
@RunWith(RobolectricTestRunner::class)
class ChargeRulesTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Before
    fun start() {
        app.manualClock()
        app.tap("فعلا نه")
    }

    @Test
    fun unpaidGatewayReturnReportsFailureAndCreditsNothing() {
        // Plan 2, settled at once, gives the 5000 balance that the failed top-up must leave
        // unchanged.
        app.api("POST", "sub/purchase", """{"plan_id":2,"gateway":"card"}""")
        app.server.markPaymentPaid(app.server.latestPaymentId("09120000001"))
        app.node("کیف پول").performClick()
        app.see("5000")
        app.node("افزایش اعتبار").performClick()
        app.see("1,000 تتر")
        // The sheet's pay button (its action: the default screen is shorter than the sheet)
        app.tapLast("پرداخت")
        app.step(2000)
        // The gateway is visited without being paid
        val back = app.server.visitGateway(app.server.latestPaymentId("09120000001"))
        InstrumentationRegistry.getInstrumentation().runOnMainSync {
            InstrumentationRegistry.getInstrumentation()
                .callActivityOnNewIntent(app.compose.activity, Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        }
        app.see("پرداخت ناموفق بود")
        app.tap("بازگشت به کیف پول", substring = true)
        app.see("5000")
        // 6000 would be 5000 plus the 1,000 top-up, so its absence shows nothing was credited.
        assertFalse(app.hasText("6000"))
    }

    @Test
    fun trialWithoutChargesOffersNoPlan() {
        // The trial plan allows no top-up (recharge limit 0): the sheet says why, without plans
        app.claimTrial()
        app.node("کیف پول").performClick()
        // 1000 is the trial's wallet total.
        app.see("1000")
        app.node("افزایش اعتبار").performClick()
        app.see("افزایش اعتبار در طرح آموزشی امکان‌پذیر نیست")
        app.see("برای افزایش اعتبار، کافی است اشتراک خود را به یکی از طرح‌های اصلی ارتقا دهید.")
        // Neither the default plan's amount nor the gateway shows, so the sheet offers no way to
        // pay.
        assertFalse(app.hasText("1,000 تتر"))
        assertFalse(app.hasText("درگاه کارت بانکی"))
    }

    @Test
    fun withoutASubscriptionTheSheetOffersThePlans() {
        app.node("کیف پول").performClick()
        app.see("ارزش کل دارایی")
        app.node("افزایش اعتبار").performClick()
        // Without a subscription, the sheet's button leads to the plans screen rather than to a
        // payment.
        app.see("برای افزایش اعتبار، اشتراک لازم است")
        app.tap("خرید اشتراک")
        app.see("طرح‌های اشتراک")
    }
}
