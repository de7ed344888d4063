package ir.lantalor.app.paper

import ir.lantalor.app.testing.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TradeScreenTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun marketPickerSwitchesTheTradeScreen() {
        // J43: the trade tab opens on the default market; the picker switches it, and the book follows.
        app.openTradeTab()
        app.await("BTC / USDT")
        app.last("BTC / USDT").tap()
        app.await("جستجو کنید")
        app.last("ETH / USDT").tap()
        app.await("ETH / USDT")
        app.await("مقدار (ETH)")
    }
}
