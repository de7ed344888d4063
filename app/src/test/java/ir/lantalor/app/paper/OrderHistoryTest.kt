/*
 * Cancels a freshly placed limit order through the repository rather than the UI. It then checks
 * that the trade tab's order history still lists the order at 90,000 and that the assets tab lists
 * Tether from the trial balance.
 */
package ir.lantalor.app.paper

import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.tap
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J56–J57: the trade tab's assets and order history. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    @Test
    fun historyListsACanceledOrderAndAssetsListTheWallet() {
        app.manualClock()
        app.see("معامله")
        claimTrial()
        placeBtcOrder(OrderSide.BUY, OrderType.LIMIT, "90000", "0.001")
        // runBlocking waits for the cancel to finish, so the order is already cancelled when the
        // history is opened.
        runBlocking { graph().paperTradeRepositoryProvider.get().cancelAllActiveOrders() }
        app.openOrdersSection()
        app.tap("تاریخچه سفارش‌ها")
        app.see("90,000")
        app.tap("دارایی‌ها")
        app.see("Tether")
    }
}
