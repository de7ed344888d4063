package ir.lantalor.app.subscription

import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.link
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J5: links that open the running app land on their screens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001")

    @Test
    fun eachLinkOpensItsScreen() {
        app.manualClock()
        app.see("خانه")
        listOf(
            "papertrade://profile" to "مشخصات کاربری",
            "papertrade://support" to "تیکت‌های من",
            "papertrade://ticket/1" to "جزئیات تیکت",
            "papertrade://notifications" to "خوش آمدید",
            "papertrade://subscriptions" to "مقایسه ویژگی‌های طرح‌ها",
            "papertrade://paper_spot/ETH_USDT" to "مقدار (ETH)",
            "https://service.example/paper/subscription/purchase?status=failure&type=sub" to "پرداخت ناموفق بود",
        ).forEach { (link, text) ->
            app.link(link)
            app.see(text)
        }
    }
}
