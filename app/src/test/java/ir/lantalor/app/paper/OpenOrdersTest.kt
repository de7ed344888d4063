/*
 * Covers the trade tab's open-orders list: live updates, cancelling one order, cancelling all, and
 * the side filter. @Before places one limit buy at 90,000 for 0.001 BTC, so each test starts with
 * exactly one open order.
 */
package ir.lantalor.app.paper

import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.tapLast
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J52–J54: the open orders of the trade tab, cancelling one and cancelling all. */
@RunWith(RobolectricTestRunner::class)
class OpenOrdersTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    @Before
    fun limitOrderOnTheBook() {
        app.manualClock()
        app.see("معامله")
        claimTrial()
        placeBtcOrder(OrderSide.BUY, OrderType.LIMIT, "90000", "0.001")
    }

    @Test
    fun openOrdersListTheOrderAndTakeNewOnesLive() {
        app.openOrdersSection()
        app.see("خرید/ محدود")
        app.see("90,000")
        // A second order placed while the list is on screen joins it without a refresh by the user
        placeBtcOrder(OrderSide.BUY, OrderType.LIMIT, "80000", "0.001")
        app.see("80,000")
    }

    @Test
    fun cancelOneAsksFirstThenRemovesTheOrder() {
        app.openOrdersSection()
        app.see("90,000")
        app.tap("لغو")
        app.see("آیا از لغو این سفارش مطمئن هستید؟")
        app.tap("لغو شود")
        app.awaitGone("90,000")
        app.see("در حال حاضر سفارشی برای نمایش وجود ندارد")
    }

    @Test
    fun cancelAllAsksFirstThenEmptiesTheList() {
        placeBtcOrder(OrderSide.BUY, OrderType.LIMIT, "80000", "0.001")
        app.openOrdersSection()
        app.see("80,000")
        app.tap("لغو همه")
        app.see("با تأیید این عملیات، تمام سفارش", substring = true)
        // The confirm sheet's button repeats the trigger's text; tapLast takes the later node, the
        // sheet's.
        app.tapLast("لغو همه")
        app.awaitGone("90,000")
        app.awaitGone("80,000")
        app.see("در حال حاضر سفارشی برای نمایش وجود ندارد")
    }

    @Test
    fun sideFilterHidesOtherSidesUntilFiltersAreCleared() {
        app.openOrdersSection()
        app.see("90,000")
        app.tap("سمت", substring = true)
        app.step(1000)
        // The last sell text is taken as the filter's option. Filtering to sells hides the buy
        // order.
        app.tapLast("فروش")
        app.awaitGone("90,000")
        // When filters hide everything, a different empty message shows than the one for no orders
        // at all.
        app.see("سفارشی با فیلترهای انتخاب‌شده یافت نشد")
        app.tap("حذف فیلترها")
        app.see("90,000")
    }
}
