/*
 * Buys a little bitcoin, then drops its price so the holding becomes a petty balance, and converts
 * it from the wallet's petties sheet. Success is checked twice. In the UI, the sheet closes and
 * the bitcoin row vanishes. On the server, the petty-convert list is empty afterwards.
 */
package ir.lantalor.app.market

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.api
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.tapLast
import ir.lantalor.app.testing.await
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen, so the wallet's asset rows lie within the window
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class PettiesJobTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Test
    fun smallBalancesConvertToUsdt() {
        // J64: 10 USDT of bitcoin, then the price falls until it is worth under 1 USDT
        app.manualClock()
        app.tap("فعلا نه")
        app.claimTrial()
        app.buyBitcoin("10")
        // 10 USDT at 97250 buys about 0.0001 BTC, which is worth about 0.5 USDT at 5000, below 1
        // USDT.
        app.server.setPrice("BTC_USDT", "5000")
        app.node("کیف پول").performClick()
        app.see("Bitcoin")
        // The assets title's action (an icon-less box beside it) opens the petties sheet
        app.compose.onNode(hasClickAction() and hasParent(hasAnySibling(hasText("دارایی\u200Cها"))), useUnmergedTree = true)
            .performClick()
        app.see("تبدیل خرده‌دارایی‌ها")
        app.see("Bitcoin")
        app.tap("انتخاب همه")
        // tapLast takes the last of the nodes with this text, which the test treats as the sheet's
        // convert button.
        app.tapLast("تبدیل")
        // The sheet closes and the wallet reloads without the bitcoin
        app.await("the sheet closed") { !app.hasText("تبدیل خرده‌دارایی‌ها") }
        app.await("bitcoin sold") { !app.hasText("Bitcoin") }
        // An empty JSON list from the server confirms that no petty asset remains after the
        // conversion.
        assertEquals("[]", app.api("GET", "wlt/petty-convert/"))
    }
}
