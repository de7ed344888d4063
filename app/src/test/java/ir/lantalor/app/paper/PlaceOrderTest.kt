/*
 * Places orders on the trade form as a user on the trial, then checks the result on the server by
 * reading the raw order list from serverOrders and looking for JSON fragments. Each test first
 * runs openTradeTabWithTrial, which claims the trial over HTTP and opens the tab on the
 * hand-driven clock. The order-book test places its order through the use case instead of the form
 * and watches the book row shift.
 */
package ir.lantalor.app.paper

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.testing.await
import androidx.compose.ui.test.performTextInput
import ir.lantalor.app.R
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.see
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest {
    /**
     * JUnit makes a new instance for each test, so each test builds its own AppRule.
     */
    @get:Rule
    val app = AppRule().loggedInAs()

    @Test
    fun limitOrderGoesThroughTheConfirmSheet() {
        // J48: the default type is limit; price and USDT amount, buy, confirm on the sheet.
        app.openTradeTabWithTrial()
        // fill types into editable nodes in tree order, so the limit price must be the first field
        // and the amount the second.
        app.fill("90000", "100")
        app.buyAndConfirm()
        val orders = serverOrders()
        // The raw response is the assertion message, so a failure shows what the server returned.
        assertTrue(orders, orders.contains("\"mode\":\"limit\"") && orders.contains("\"state\":\"active\""))
    }

    @Test
    fun marketOrderFillsAtTheMarketPrice() {
        // J47: a market buy takes only an amount and fills at once.
        app.openTradeTabWithTrial()
        // The form's type button is found by the current type's label, so this relies on limit
        // being selected.
        app.selectOrderType(R.string.limit, R.string.market)
        // Takes the last editable node, the market form's amount field. When there are no such
        // nodes, size - 1 is -1 and the lookup fails.
        app.compose.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performTextInput("100")
        app.buyAndConfirm()
        val orders = serverOrders()
        assertTrue(orders, orders.contains("\"mode\":\"market\"") && orders.contains("\"state\":\"filled\""))
    }

    @Test
    fun ownOrderIsMarkedInTheOrderBook() {
        // J44: an own active order at a book level's price puts a dot before that level's price
        // (the dot has no semantics; it pushes the price text along its row).
        app.openTradeTabWithTrial()
        // Returns the x of the first node with exactly this text in the unmerged tree.
        // fetchSemanticsNodes()[0] fails if the price is not shown.
        fun left(price: String) = app.compose.onAllNodes(hasText(price), useUnmergedTree = true)
            .fetchSemanticsNodes()[0].positionInRoot.x
        app.see("97,211.1")
        // Without an own order the two levels' prices start at the same x, which gives the later
        // comparison its baseline.
        assertEquals(left("97,172.2"), left("97,211.1"))
        // The order goes through the use case with the price unformatted; the book shows the same
        // price grouped as 97,211.1.
        placeBtcOrder(OrderSide.BUY, OrderType.LIMIT, "97211.1", "0.001")
        // Polls until the marked level's price starts further along x than the unmarked one.
        app.await("own order marked") { left("97,211.1") > left("97,172.2") }
    }
}
