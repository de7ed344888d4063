package ir.lantalor.app.subscription

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private const val USER = "09120000001"

/** J69–J72: the plans page, the free trial and a purchase through the web gateway. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @get:Rule
    val app = LaunchRule(contact = USER)

    private fun openPlans() {
        app.waitForText("خانه")
        app.open("papertrade://subscriptions")
        app.waitForText("طرح‌های اشتراک")
        app.waitForText("برنزی")
    }

    /** Bronze, card gateway, pay: the app opens the gateway page in a custom tab. Returns its address. */
    private fun payForBronze(): String {
        openPlans()
        app.node("برنزی").performClick()
        app.waitForText("درگاه کارت بانکی").performClick()
        app.node("پرداخت").performClick()
        val end = System.currentTimeMillis() + 10_000
        var url: String? = null
        while (url == null && System.currentTimeMillis() < end) {
            app.idleFor(100)
            url = startedView()?.dataString
        }
        return checkNotNull(url) { "no payment page opened" }
    }

    @Test
    fun plansPageListsTheServersPlans() {
        openPlans()
        listOf("آزمایشی", "برنزی", "نقره‌ای", "طلایی").forEach { assertTrue(it, app.hasText(it)) }
        app.node("نقره‌ای").performClick()
        app.waitForText("مدت اشتراک", substring = true)
        app.waitForText("کیف پول دیجیتال")
    }

    @Test
    fun freeTrialIsClaimedOnce() {
        openPlans()
        app.node("آزمایشی").performClick()
        app.waitForText("فعال‌سازی اشتراک رایگان")
        app.compose.onAllNodesWithText("فعال‌سازی").let { it[0].performClick() }
        app.waitForText("فعال شد", substring = true)
        // The profile now shows a subscription
        app.open("papertrade://profile")
        app.waitForText("مشخصات کاربری")
        app.idleFor(1000)
        assertTrue(app.screen(), !app.hasText("اشتراک ندارید"))
    }

    @Test
    fun buyingAPlanOpensTheGatewayForANewPayment() {
        val url = payForBronze()
        val id = app.server.latestPaymentId(USER)
        assertEquals("https://prod.papertrade.example/sub/gateway/$id/", url)
    }

    @Test
    fun paidPaymentReturnsToTheSuccessPage() {
        payForBronze()
        val id = app.server.latestPaymentId(USER)
        app.server.markPaymentPaid(id)
        app.open(app.server.visitGateway(id))
        app.waitForText("اشتراک شما فعال شد و آماده استفاده است")
    }

    @Test
    fun unpaidPaymentReturnsToTheFailurePageAndBackToPlans() {
        payForBronze()
        app.open(app.server.visitGateway(app.server.latestPaymentId(USER)))
        app.waitForText("پرداخت ناموفق بود")
        app.node("بازگشت به صفحه طرح‌های اشتراک").performClick()
        app.waitForText("منطق تمدید و مدیریت اشتراک")
    }
}
