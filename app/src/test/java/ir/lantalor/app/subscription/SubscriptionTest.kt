/*
 * Covers the plans page end to end as one logged-in user: listing plans, claiming the trial, and
 * paying through the card gateway. payForBronze drives the buy sheet and polls for the view intent
 * of the gateway page. The tests then read the latest payment id from the fake server, mark it
 * paid or leave it, and follow the gateway's return link to the result page.
 */
package ir.lantalor.app.subscription

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.link
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.api
import ir.lantalor.app.testing.scrollToEndUntil
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.openPlansHeader
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Used both to log in and to look up that user's latest payment on the server.
 */
private const val USER = "09120000001"

/** J69–J72: the plans page, the free trial and a purchase through the web gateway. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @get:Rule
    val app = AppRule().loggedInAs(USER)


    /** Bronze, card gateway, pay: the app opens the gateway page in a custom tab. Returns its address. */
    private fun payForBronze(): String {
        app.openPlansHeader()
        app.node("برنزی").performClick()
        app.tap("درگاه کارت بانکی")
        app.node("پرداخت").performClick()
        // Polls for up to 10 seconds of real time, stepping the app 100 ms each round; startedView
        // drops intents that are not views, so only a view intent such as the gateway page ends
        // the loop.
        val end = System.currentTimeMillis() + 10_000
        var url: String? = null
        while (url == null && System.currentTimeMillis() < end) {
            app.step(100)
            url = startedView()?.dataString
        }
        // Fails with this message if no view intent came within the time.
        return checkNotNull(url) { "no payment page opened" }
    }

    @Test
    fun plansPageListsTheServersPlans() {
        app.manualClock()
        app.openPlansHeader()
        listOf("آزمایشی", "برنزی", "نقره‌ای", "طلایی").forEach { assertTrue(it, app.hasText(it)) }
        app.node("نقره‌ای").performClick()
        app.see("مدت اشتراک", substring = true)
        app.see("کیف پول دیجیتال")
    }

    @Test
    fun planCardsShowWhatEachPlanIncludesAndBuyIt() {
        app.manualClock()
        app.see("خانه")
        app.link("papertrade://subscriptions")
        app.see("شامل:")
        app.see("اعتبار مجازی: 1,000 تتر")
        // The bronze card's button (its card shows beside the trial's)
        app.tap("خرید اشتراک")
        app.see("مدت اشتراک: 1 ماه")
        app.see("پرداخت")
    }

    @Test
    fun freeTrialIsClaimedOnce() {
        app.manualClock()
        app.openPlansHeader()
        app.node("آزمایشی").performClick()
        app.see("فعال‌سازی اشتراک رایگان")
        app.compose.onAllNodesWithText("فعال‌سازی").let { it[0].performClick() }
        app.see("فعال شد", substring = true)
        // The profile now shows a subscription
        app.link("papertrade://profile")
        app.see("مشخصات کاربری")
        // Gives the profile time to load the subscription before checking that the no-subscription
        // text is absent.
        app.step(1000)
        // On failure the message shows every text on screen.
        assertTrue(app.texts().joinToString("\n"), !app.hasText("اشتراک ندارید"))
    }

    @Test
    fun buyingAPlanOpensTheGatewayForANewPayment() {
        app.manualClock()
        val url = payForBronze()
        val id = app.server.latestPaymentId(USER)
        // The address ends in the newest payment's id, e.g. id 7 gives a path ending
        // sub/gateway/7/.
        assertEquals("https://prod.papertrade.example/sub/gateway/$id/", url)
    }

    @Test
    fun paidPaymentReturnsToTheSuccessPage() {
        app.manualClock()
        payForBronze()
        val id = app.server.latestPaymentId(USER)
        // Marking the payment paid before following its return link is what makes the success page
        // the outcome.
        app.server.markPaymentPaid(id)
        app.link(app.server.visitGateway(id))
        app.see("اشتراک شما فعال شد و آماده استفاده است")
    }

    @Test
    fun unpaidPaymentReturnsToTheFailurePageAndBackToPlans() {
        app.manualClock()
        payForBronze()
        // Left unpaid, the same return link leads to the failure page.
        app.link(app.server.visitGateway(app.server.latestPaymentId(USER)))
        app.see("پرداخت ناموفق بود")
        app.node("بازگشت به صفحه طرح‌های اشتراک").performClick()
        app.see("طرح‌های اشتراک")
    }

    @Test
    fun plansPageEndsWithItsFaq() {
        app.manualClock()
        app.openPlansHeader()
        app.scrollToEndUntil("دوره آزمایشی چند روز است؟")
    }

    @Test
    fun chargeResultOffersTheTransactionHistory() {
        app.manualClock()
        app.see("خانه")
        // Bought and marked paid through the API, so the history has the bronze payment to show
        // once the charge result page leads there.
        app.api("POST", "sub/purchase", """{"plan_id":2,"gateway":"card"}""")
        app.server.markPaymentPaid(app.server.latestPaymentId(USER))
        app.link("https://service.example/paper/subscription/purchase?status=success&type=charge")
        app.tap("تاریخچه تراکنش‌ها")
        app.see("خرید اشتراک برنزی")
    }
}
