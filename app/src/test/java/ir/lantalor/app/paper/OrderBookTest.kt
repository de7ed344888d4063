/*
 * Checks that the trade tab's order book follows the market live. Prices start with 97,2 and,
 * after the server's price is set to 90000, prices starting with 90,0 appear without any user
 * action.
 */
package ir.lantalor.app.paper

import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.see
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderBookTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun orderBookFollowsTheMarketLive() {
        // J44: the trade tab shows the market's book; a price move on the server reaches it over the
        // market socket without any user action.
        app.openTradeTab()
        app.see("قیمت (USDT)")
        app.see("97,2", substring = true)
        app.server.setPrice("BTC_USDT", "90000")
        app.see("90,0", substring = true)
    }
}
