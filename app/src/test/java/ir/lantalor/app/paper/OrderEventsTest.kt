/*
 * Follows one limit buy through its two order-socket notices. First comes the placed notice with
 * its view-order link. Then comes the filled notice, once the price drops to 89000, below the
 * 90000 limit.
 */
package ir.lantalor.app.paper

import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J55: notices from the orders socket when an order is created and when it fills. */
@RunWith(RobolectricTestRunner::class)
class OrderEventsTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    @Test
    fun createdThenFilledOrderShowNotices() {
        app.manualClock()
        app.see("معامله")
        claimTrial()
        app.openOrdersSection()
        placeBtcOrder(OrderSide.BUY, OrderType.LIMIT, "90000", "0.001")
        app.see("سفارش شما با موفقیت ثبت شد.")
        app.see("مشاهده سفارش")
        // The price falls through the limit: the server fills the order and says so on the socket
        app.server.setPrice("BTC_USDT", "89000")
        app.see("سفارش شما با موفقیت پر شد.")
    }
}
