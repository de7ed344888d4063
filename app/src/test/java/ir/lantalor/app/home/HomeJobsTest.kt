/*
 * Checks the home screen's subscription card for a logged-in user with no subscription and with
 * the free trial, and the logged-out home's categorized markets. The start helper fixes the clock
 * and dismisses the notification-permission sheet, and the logged-in tests run it in @Before. The
 * logged-out test fixes the clock itself and has no sheet to dismiss. The card tests record
 * analytics through the RecordingFirebaseAnalytics shadow, and the trial is claimed on the server
 * through claimTrial rather than through the screens.
 */
package ir.lantalor.app.home

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToKey
import ir.lantalor.app.background.RecordingFirebaseAnalytics
import ir.lantalor.app.paper.claimTrial
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.tapDescribed
import ir.lantalor.app.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

private fun AppRule.start() {
    manualClock()
    // The notification permission sheet covers the first screen
    tap("فعلا نه")
}

/** J36 logged in: the home's subscription card without a subscription and with the trial. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class HomeJobsTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Before
    fun start() = app.start()

    @Test
    fun withoutASubscriptionTheCardOffersTheTrialAndLogsItsTap() {
        app.see("۷ روز اشتراک رایگان")
        // Clearing once the card shows drops the launch's events, so single with its name filter
        // fails only if the tap itself logs the event more than once, or not at all.
        RecordingFirebaseAnalytics.events.clear()
        app.tap("فعال\u200cسازی")
        val event = RecordingFirebaseAnalytics.events.single { it.first == "sub_click_home" }
        // The source is trial because, without a subscription, the card offers the free trial.
        assertEquals("trial", event.second!!.getString("source"))
    }

    @Test
    fun withTheTrialTheCardShowsItsStatusAndTheWalletTotal() {
        claimTrial()
        app.see("وضعیت اشتراک:")
        app.see("فعال")
        // The trial's 1000 USDT (the stand-in's plans), hidden and shown again by the eye icon
        app.see("1000")
        // The eye icon is found by its content description, which flips between hide and show, so
        // the second tap names the other description.
        app.tapDescribed("پنهان کردن دارایی ها")
        app.see("***")
        app.tapDescribed("نمایش دارایی ها")
        app.see("1000")
    }
}

/** J36 logged out: the categorized markets, computed from the stand-in's markets. */
@RunWith(RobolectricTestRunner::class)
class LoggedOutHomeTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun categoriesPickTheTopRankedAndTheNewestMarkets() {
        app.manualClock()
        app.see("ثبت‌نام و دریافت اشتراک رایگان")
        // The first scrollable node is the home's list. Scrolling to the item's key brings the
        // categorized markets into composition, since a lazy list composes only items near the
        // window.
        app.compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToKey("CategorizedTradingMarket")
        app.see("معتبرترین ارزها")
        // The step lets the category's rows load after its title shows.
        app.step(1000)
        // Ranks 1-3 are BTC, ETH and BNB; PEPE and SHIB are listed last (2024-06-01), then DOT
        val shown = app.texts().filter { it.contains(" / ") || it.endsWith("ارزها") }.joinToString()
        assertTrue(shown, "معتبرترین ارزها, BTC / USDT, ETH / USDT, BNB / USDT" in shown)
        assertTrue(shown, "جدیدترین ارزها, PEPE / USDT, SHIB / USDT, DOT / USDT" in shown)
    }
}
