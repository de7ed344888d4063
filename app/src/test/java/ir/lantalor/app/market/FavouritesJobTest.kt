/*
 * Checks that markets suggested on an empty bookmarks tab can be ticked together and bookmarked in
 * one action. The result is read both from the server's bookmark list and from the tab. The test
 * runs on a tall screen and drives the home's see-all sheet, whose nodes come after the home
 * card's, so it taps the last match of each label.
 */
package ir.lantalor.app.market

import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.api
import ir.lantalor.app.testing.await
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.tapLast
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen, so the markets sheet's rows lie within the window
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class FavouritesJobTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Test
    fun suggestedMarketsAreBookmarkedTogether() {
        // J39: home's markets sheet; its empty bookmarks tab suggests the top markets, two are ticked and bookmarked at once
        app.manualClock()
        app.tap("فعلا نه")
        app.tap("مشاهده همه")
        app.see("جستجو کنید")
        // The sheet's nodes follow the home card's
        app.tapLast("نشان‌ شده‌ها")
        // The pager's scroll to the tab ends
        app.step(1000)
        app.see("ارزی را نشان نکرده‌اید")
        // Each tick is followed by a 300 ms step before the next tap.
        app.tapLast("BTC / USDT")
        app.step(300)
        app.tapLast("ETH / USDT")
        app.step(300)
        app.tapLast("نشان کردن")
        // The check reads the API's raw response body and passes once both codes appear in it.
        app.await("both bookmarked") { app.api("GET", "oms/bookmarked-markets/").let { "BTC_USDT" in it && "ETH_USDT" in it } }
        // The bookmarks tab now lists them, and only them
        app.await("the tab lists them") { !app.hasText("ارزی را نشان نکرده‌اید") }
        app.see("BTC / USDT")
        app.see("ETH / USDT")
        // BNB ranks right after ETH, so its absence shows the tab lists only the two ticked pairs.
        assertFalse(app.hasText("BNB / USDT"))
    }
}
