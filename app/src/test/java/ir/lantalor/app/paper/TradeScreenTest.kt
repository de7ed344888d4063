/*
 * Opens the trade tab and switches markets through the market picker. It then checks that both the
 * title and the order form's amount label follow the chosen market.
 */
package ir.lantalor.app.paper

import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.tapLast
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TradeScreenTest {
    /**
     * Built without loggedInAs, unlike the other paper tests.
     */
    @get:Rule
    val app = AppRule()

    @Test
    fun marketPickerSwitchesTheTradeScreen() {
        // J43: the trade tab opens on the default market; the picker switches it, and the book follows.
        app.openTradeTab()
        app.see("BTC / USDT")
        app.tapLast("BTC / USDT")
        app.see("جستجو کنید")
        app.tapLast("ETH / USDT")
        app.see("ETH / USDT")
        app.see("مقدار (ETH)")
    }
}
