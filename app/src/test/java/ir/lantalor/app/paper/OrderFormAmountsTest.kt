/*
 * Covers two order-form amounts on a tall screen: the balance after an open order fills while the
 * trade screen is covered, and the quote amount the slider produces. The first test hides the fill
 * behind the plans screen, so only the refresh on return can show it. The second test taps the
 * slider by position.
 */
package ir.lantalor.app.paper

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performTouchInput
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.await
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.step
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order form's balance after the user's own orders change, and the slider's amounts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class OrderFormAmountsTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Test
    fun anOrderGoneFromTheOpenListRefreshesTheBalances() {
        app.see("خانه")
        claimTrial()
        placeBtcOrder(OrderSide.BUY, OrderType.LIMIT, "90000", "0.001")
        app.openTradeTab()
        if (app.hasText("فعلا نه")) app.node("فعلا نه").tap()
        // 1000 USDT less 0.001 × 90000 = 90 held by the open order leaves 910.
        app.see("910 USDT")
        app.see("90,000")
        // Filled while the plans screen covers the trade screen (which follows no orders then), so
        // its socket notice is missed; back on it, the open orders no longer hold the order and the
        // balances are refreshed: the assets take the bitcoin in
        app.node("اشتراک آزمایشی").tap()
        app.see("طرح‌های اشتراک")
        app.server.setPrice("BTC_USDT", "89000")
        // The one-second step lets the server fill the order while the plans screen is on top.
        app.step(1000)
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        app.awaitGone("90,000")
        app.tap("دارایی‌ها")
        app.see("Bitcoin")
    }

    @Test
    fun sliderAmountIsCutToThePairsDecimals() {
        app.openTradeTabWithTrial()
        // 0.001 BTC at 97,250 leaves 902.75 USDT: a slider step other than 0 or 100 % gives more
        // decimals than USDT's 2
        placeBtcOrder(OrderSide.BUY, OrderType.MARKET, null, "0.001")
        // 1000 − 0.001 × 97250 = 1000 − 97.25 = 902.75.
        app.see("902.75 USDT")
        app.selectOrderType(R.string.limit, R.string.market)
        // The slider has no semantics: it lies just above the quote amount field, 36 dp tall with
        // its padding; its middle is half the balance
        fun quoteField() = app.compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().last()
        val field = quoteField().boundsInRoot
        app.compose.onAllNodes(isRoot())[0].performTouchInput {
            // 18 dp, half the slider's 36 dp, is converted to pixels with the screen density to
            // reach the slider's vertical middle.
            click(Offset(field.center.x, field.top - 18 * app.compose.density.density))
        }
        fun quote() = quoteField().config[SemanticsProperties.EditableText].text
        app.await("a slider amount") { quote().isNotEmpty() }
        // Half of 902.75 is 451.375, which has three decimals, so the value must come out cut to
        // at most two. The failure message is the value itself.
        assertTrue(quote(), Regex("""\d+(\.\d{1,2})?""").matches(quote()))
    }
}
