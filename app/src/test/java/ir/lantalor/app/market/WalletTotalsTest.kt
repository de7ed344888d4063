/*
 * Checks the wallet's total, overall profit/loss, today's figure and pie-chart shares after
 * bitcoin's price rises. The new price reaches the wallet through the markets tab in one test and
 * through the wallet's own polling in the other.
 */
package ir.lantalor.app.market

import androidx.compose.ui.test.performClick
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet's totals and profit/loss (J62) as the portfolio computes them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class WalletTotalsTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Test
    fun totalsAndProfitFollowThePriceAndTheDeposits() {
        app.manualClock()
        app.tap("فعلا نه")
        app.claimTrial()
        // 0.001028 BTC bought at 97250 for 99.973 USDT; then bitcoin rises to 107250
        app.buyBitcoin("100")
        // At 107250 the 0.001028 BTC is worth 110.253. Added to the 900.027 USDT, the total is
        // 1010.28, which is 10.28 over the deposit. 10.28/1000 = 1.028% shows as 1.02%, truncated.
        app.server.setPrice("BTC_USDT", "107250")
        // The markets list's polling brings the new price into the app
        app.openMarketsTab()
        app.tap("همه")
        // Waits up to 25 seconds, so that a polling round can bring in the new price.
        app.see("107250", timeoutMillis = 25_000)
        app.node("کیف پول").performClick()
        app.see("Bitcoin")
        // 900.027 USDT and 110.253 of bitcoin (its row cut to the price's 2 decimals); against the 1000
        // USDT deposited, 10.28 (1.02%) up in all
        app.see("110.25")
        app.see("1010.28")
        app.see("+10.28")
        app.see("1.02٪")
        // Today's figure counts today's purchase at today's price, so it stays 0
        assertEquals("0", app.texts().let { it[it.indexOf("سود / زیان امروز") + 2] })
        // The pie chart's shares of the total
        app.desc("نمودار دایره ای").performClick()
        // 900.027/1010.28 = 89.087% and 110.253/1010.28 = 10.913%, each truncated to two decimals.
        app.see("89.08٪")
        app.see("10.91٪")
    }

    @Test
    fun totalsFollowLivePricesOnScreen() {
        app.manualClock()
        app.tap("فعلا نه")
        app.claimTrial()
        app.buyBitcoin("100")
        app.node("کیف پول").performClick()
        app.see("Bitcoin")
        app.see("1000")
        // The wallet's own price polling re-prices the rows and rebuilds the totals: 10.28 up in all
        // (the total's changed digits show as their own text)
        app.server.setPrice("BTC_USDT", "107250")
        app.see("+10.28", timeoutMillis = 25_000)
    }
}
