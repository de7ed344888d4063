/*
 * Checks the wallet's asset rows, the trade and history shortcuts on an asset's screen, and the
 * delisting notice. Every test starts from the @Before state: trial claimed, 100 USDT of bitcoin
 * bought, and the wallet tab open.
 */
package ir.lantalor.app.market

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.api
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.tap
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen, so the wallet's asset rows lie within the window
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class WalletAssetJobsTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Before
    fun start() {
        app.manualClock()
        app.tap("فعلا نه")
        app.claimTrial()
        app.buyBitcoin("100")
        app.node("کیف پول").performClick()
        app.see("دارایی‌ها")
    }

    /**
     * Picks the last matching node in the unmerged tree, because these button texts also appear on
     * other nodes and the last one is taken as the asset screen's own.
     */
    private fun lastNode(text: String) =
        app.compose.onAllNodesWithText(text, useUnmergedTree = true).let { it[it.fetchSemanticsNodes().size - 1] }

    @Test
    fun walletListsEachAssetWithItsValue() {
        // J62: 0.001028 BTC at 97250 (99.973) and the USDT left (900.027), each cut to its price's 2
        // decimals; still 1000 in all
        app.see("Bitcoin")
        // 100/97250 = 0.0010282…, which is kept as 0.001028 BTC and is worth 99.973. The remaining
        // 900.027 shows as 900.02, not 900.03, so the cut truncates rather than rounds.
        app.see("99.97")
        app.see("900.02")
        app.see("1000")
    }

    @Test
    fun tradeFromAnAssetOpensTheTradeScreen() {
        // J66
        app.tap("Bitcoin")
        app.see("موجودی کل")
        lastNode("معامله").performClick()
        app.see("توان خرید", substring = true)
        app.see("مقدار (BTC)")
    }

    @Test
    fun historyFromAnAssetOpensItsOrders() {
        // J67
        app.tap("Bitcoin")
        app.see("موجودی کل")
        lastNode("تاریخچه").performClick()
        // The order history, filtered to this coin, lists the market buy
        app.see("BTC", substring = true)
        app.see("خرید/ بازار")
        app.see("0.001028")
        app.see("انجام شده")
    }

    @Test
    fun coinToBeDelistedIsFlaggedAndItsNoticeOpensTheSheet() {
        // J62: the stand-in marks BNB for delisting; the wallet loads its assets again on entry
        app.api("POST", "oms/orders/", """{"exchange":1,"market":3,"side":"buy","mode":"market","quote_amount":"100"}""")
        app.openMarketsTab()
        app.node("کیف پول").performClick()
        app.seeDesc("در حال حذف از فهرست")
        app.tap("اطلاعات بیشتر")
        app.see("1 رمزارز از دارایی\u200cهای شما به زودی غیرفعال می\u200cشود!")
    }
}
