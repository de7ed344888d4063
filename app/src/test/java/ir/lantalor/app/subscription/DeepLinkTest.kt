/*
 * Checks deep links in two ways: one after another into an app already on its main screen, and as
 * the intent that starts the app in a fresh task. Each link is matched by a text its screen must
 * show.
 */
package ir.lantalor.app.subscription

import android.content.Intent
import android.net.Uri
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
        // The links run in order within one app, so each screen is opened from the one before; no
        // ticket is posted here, so the ticket screen is checked only by its heading.
        listOf(
            "papertrade://profile" to "مشخصات کاربری",
            "papertrade://support" to "تیکت‌های من",
            "papertrade://ticket/1" to "جزئیات تیکت",
            "papertrade://notifications" to "خوش آمدید",
            "papertrade://subscriptions" to "طرح‌های اشتراک",
            "papertrade://paper_spot/ETH_USDT" to "مقدار (ETH)",
            "https://service.example/paper/subscription/purchase?status=failure&type=sub" to "پرداخت ناموفق بود",
        ).forEach { (link, text) ->
            app.link(link)
            app.see(text)
        }
    }
}

/** J5: a purchase link that starts the app (in a task of its own, as Android starts it) shows the result once. */
@RunWith(RobolectricTestRunner::class)
class ColdPurchaseLinkTest {
    @get:Rule
    val app = AppRule(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/paper/subscription/purchase?status=failure&type=sub"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    ).loggedInAs("09120000001")

    @Test
    fun backFromTheResultReachesTheMainScreen() {
        app.manualClock()
        app.see("پرداخت ناموفق بود")
        // Back goes through the dispatcher on the UI thread, as a system back press would.
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        app.see("خانه")
    }
}
