/*
 * Checks the wallet tab's basic controls on a fresh trial account: the balance, the eye toggle
 * that masks it, the line-chart sheet and the USDT transfer sheet. Each test begins in the wallet
 * after @Before claims the trial.
 */
package ir.lantalor.app.market

import androidx.compose.ui.test.performClick
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.tap
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Before
    fun start() {
        app.manualClock()
        app.tap("فعلا نه")
        // The trial credits the paper wallet with its USDT
        app.claimTrial()
        app.node("کیف پول").performClick()
        app.see("ارزش کل دارایی")
    }

    @Test
    fun walletShowsTheTrialBalance() {
        // J62
        app.see("1000")
        app.see("اشتراک آزمایشی")
    }

    @Test
    fun eyeTogglesHidesAndShowsBalances() {
        // J38
        app.see("1000")
        // The toggle's description flips between hide and show. The second tap therefore finds it
        // by the show label, and the check after that finds it by the hide label again.
        app.desc("پنهان کردن دارایی ها").performClick()
        app.see("*****")
        app.desc("نمایش دارایی ها").performClick()
        app.seeDesc("پنهان کردن دارایی ها")
        app.see("1000")
    }

    @Test
    fun lineChartOpensTheAccountValueSheet() {
        // J63
        app.desc("نمودار خطی").performClick()
        app.see("ارزش دارایی‌ها", substring = true)
    }

    @Test
    fun transferSheetOpensFromTheUsdtCard() {
        // J68: information only, from the spot wallet to futures
        app.node("انتقال").performClick()
        app.see("انتقال دارایی تتر")
        app.see("فیوچرز")
    }
}
