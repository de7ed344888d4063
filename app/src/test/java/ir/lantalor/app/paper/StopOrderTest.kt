package ir.lantalor.app.paper

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import ir.lantalor.app.R
import ir.lantalor.app.testing.AppRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StopOrderTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    private fun fill(vararg values: String) {
        val fields = app.compose.onAllNodes(hasSetTextAction())
        values.forEachIndexed { i, v -> fields[i].performTextInput(v) }
    }

    private fun buyAndConfirm() {
        app.last("خرید").tap()
        app.await("تایید")
        app.last("تایید").tap()
        app.settle(2000)
    }

    @Test
    fun stopLimitOrderWaitsForItsStopPrice() {
        // J49: stop above the market (BTC ~97,250) for a buy, then limit price and amount.
        app.openTradeTabWithSilverPlan()
        app.selectOrderType(R.string.limit, R.string.stop_limit)
        fill("99000", "99500", "100")
        buyAndConfirm()
        val orders = serverOrders()
        assertTrue(orders, orders.contains("\"mode\":\"stop_limit\"") && orders.contains("\"state\":\"pending\""))
    }

    @Test
    fun stopLimitStaysLockedOnTheTrialPlan() {
        // The trade-access lock (§5): the trial plan allows market and limit orders only, so the
        // stop-limit button asks for an upgrade and lists the plans that allow it; nothing is sent.
        app.openTradeTabWithTrial()
        app.selectOrderType(R.string.limit, R.string.stop_limit)
        app.await("خرید (ارتقای اشتراک)")
        app.last("خرید (ارتقای اشتراک)").tap()
        app.await("ارتقای اشتراک برای این نوع سفارش")
        app.await("برنزی", substring = true)
        assertTrue(serverOrders().contains("\"results\":[]"))
    }
}
