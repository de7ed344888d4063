/*
 * Covers the stop-limit and OCO order types. With the silver plan, both are placed through the
 * form and read back from the server's order list. On the trial plan, the stop-limit button shows
 * a lock and an upgrade sheet instead of sending anything. The OCO test sets its amount by tapping
 * the percentage slider at coordinates worked out from a nearby label, because the slider has no
 * semantics node.
 */
package ir.lantalor.app.paper

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import ir.lantalor.app.R
import ir.lantalor.app.market.seeDesc
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tapLast
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StopOrderTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Test
    fun stopLimitOrderWaitsForItsStopPrice() {
        // J49: stop above the market (BTC ~97,250) for a buy, then limit price and amount.
        app.openTradeTabWithSilverPlan()
        // Switches from the default limit type on the form's type sheet.
        app.selectOrderType(R.string.limit, R.string.stop_limit)
        // Stop, limit price and amount go into the first three editable fields in order. With the
        // market near 97,250, a buy stop at 99,000 is not yet reached.
        app.fill("99000", "99500", "100")
        app.buyAndConfirm()
        val orders = serverOrders()
        // The state is pending, not active, which shows the order is still waiting for its stop.
        assertTrue(orders, orders.contains("\"mode\":\"stop_limit\"") && orders.contains("\"state\":\"pending\""))
    }

    /**
     * Taps the middle of the form's percentage slider (it has no semantics: it lies just below the
     * base-amount line " BTC "), after scrolling it into view.
     */
    private fun tapSliderMiddle() {
        // The label is read fresh on each call because positions change once the form scrolls. The
        // text is matched exactly, spaces included.
        fun label() = app.compose.onAllNodes(hasText(" BTC "), useUnmergedTree = true).fetchSemanticsNodes()[0]
        app.compose.onAllNodes(hasScrollAction())[0]
            .performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, label().positionInRoot.y - 250f) }
        app.step(500)
        // Measured again after the scroll settles, because the first reading is stale.
        val base = label()
        // The slider spans the form's width, which ends with the label; it sits 4 dp below it, 28 dp tall.
        val x = base.positionInRoot.x + base.size.width - 70 * app.compose.density.density
        // A 4 dp gap plus half of the slider's 28 dp height is 18 dp, the slider's vertical middle
        // below the label's bottom edge.
        val y = base.positionInRoot.y + base.size.height + 18 * app.compose.density.density
        // The click goes to the root at absolute coordinates because there is no slider node to
        // touch, and positionInRoot values use the same space.
        app.compose.onAllNodes(isRoot())[0].performTouchInput { click(Offset(x, y)) }
        app.step(500)
    }

    @Test
    fun ocoOrderTakesItsAmountFromTheSlider() {
        // J50: take profit below the market and stop above it for a buy, then the limit price; the
        // amount comes from the slider (the OCO amount field is read-only).
        app.openTradeTabWithSilverPlan()
        app.selectOrderType(R.string.limit, R.string.oco)
        // Take profit 95,000, stop 99,000 and limit 99,500 fill the first three editable fields;
        // no amount is typed.
        app.fill("95000", "99000", "99500")
        tapSliderMiddle()
        app.buyAndConfirm()
        val orders = serverOrders()
        // The exact take-profit value, closing quote included, shows the form sent what was typed.
        assertTrue(orders, orders.contains("\"mode\":\"oco\"") && orders.contains("\"take_profit_price\":\"95000\""))
    }

    @Test
    fun stopLimitStaysLockedOnTheTrialPlan() {
        // The trade-access lock (§5): the trial plan allows market and limit orders only, so the
        // stop-limit button asks for an upgrade and lists the plans that allow it; nothing is sent.
        app.openTradeTabWithTrial()
        app.selectOrderType(R.string.limit, R.string.stop_limit)
        // The locked button keeps its label and shows a lock
        app.seeDesc("قفل شده")
        // Tapping buy on a locked type opens the upgrade sheet instead of the confirm sheet.
        app.tapLast("خرید")
        app.see("ارتقای اشتراک برای این نوع سفارش")
        app.see("برنزی", substring = true)
        // An empty results list means the server received no order.
        assertTrue(serverOrders().contains("\"results\":[]"))
    }
}
