/*
 * Checks the home's subscription header and its markets against the server's prices, and the
 * markets screen's search and live prices in the dark theme. Each test fixes the clock and
 * dismisses the notification sheet in @Before. A price is first compared as the server holds it;
 * then a price is changed on the server and the test waits until the list shows it.
 */
package ir.lantalor.app.market

import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import ir.lantalor.app.presentation.theme.DarkColors
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.contrastOf
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.await
import ir.lantalor.app.testing.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MarketsJobsTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Before
    fun start() {
        app.manualClock()
        // The notification permission sheet covers the first screen
        app.tap("فعلا نه")
    }

    @Test
    fun homeShowsSubscriptionAndCategorizedMarketsWithPrices() {
        // J36: the header's subscription status, the category tabs and the hot markets with the server's prices
        // "اشتراک ندارید" once the subscription has loaded as none, "اشتراک فعال ندارید" before
        app.see("ندارید", substring = true)
        // The tab's click action: the scrolling tab row may move it from under a touch
        app.tap("رمزارزهای برتر")
        app.see("BTC / USDT")
        // stripTrailingZeros then toPlainString turns the server's decimal into plain digits, with
        // no trailing zeros and no exponent.
        app.see(app.server.price("BTC_USDT").stripTrailingZeros().toPlainString())
    }

    @Test
    @Config(qualifiers = "night")
    fun marketsSearchNarrowsTheListAndPricesFollowTheServer() {
        // J40, in the dark theme
        app.node("بازار").performClick()
        app.tap("همه")
        // The tab titles read on the dark page
        assertTrue(app.contrastOf("همه", DarkColors.background) >= 4.5)
        app.see("BTC / USDT")
        app.field().performTextInput("ETH")
        // The one-second step lets the filtered list settle before both pairs are checked.
        app.step(1000)
        assertTrue(app.hasText("ETH / USDT"))
        assertFalse(app.hasText("BTC / USDT"))
        // Live prices: the list polls the server
        app.server.setPrice("ETH_USDT", "3700")
        // The changed digits show as their own pieces of the animated price
        app.await("ETH at 3700", timeoutMillis = 25_000) { "3700" in app.texts().joinToString("") }
    }
}
