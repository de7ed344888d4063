package ir.lantalor.app.paper

import androidx.compose.ui.test.performClick
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.testing.AppRule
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
        app.seen("معامله")
        claimTrial()
        placeBtcOrder(OrderSide.BUY, OrderType.LIMIT, "90000", "0.001")
    }

    @Test
    fun openOrdersListTheOrderAndTakeNewOnesLive() {
        app.openOrdersSection()
        app.seen("خرید/ محدود")
        app.seen("90,000")
        // A second order placed while the list is on screen joins it without a refresh by the user
        placeBtcOrder(OrderSide.BUY, OrderType.LIMIT, "80000", "0.001")
        app.seen("80,000")
    }

    @Test
    fun cancelOneAsksFirstThenRemovesTheOrder() {
        app.openOrdersSection()
        app.seen("90,000")
        app.seen("لغو").performClick()
        app.seen("آیا از لغو این سفارش مطمئن هستید؟")
        app.seen("لغو شود").performClick()
        app.gone("90,000")
        app.seen("در حال حاضر سفارشی برای نمایش وجود ندارد")
    }

    @Test
    fun cancelAllAsksFirstThenEmptiesTheList() {
        placeBtcOrder(OrderSide.BUY, OrderType.LIMIT, "80000", "0.001")
        app.openOrdersSection()
        app.seen("80,000")
        app.seen("لغو همه").performClick()
        app.seen("با تأیید این عملیات، تمام سفارش", substring = true)
        app.tapLast("لغو همه")
        app.gone("90,000")
        app.gone("80,000")
        app.seen("در حال حاضر سفارشی برای نمایش وجود ندارد")
    }

    @Test
    fun sideFilterHidesOtherSidesUntilFiltersAreCleared() {
        app.openOrdersSection()
        app.seen("90,000")
        app.seen("سمت", substring = true).performClick()
        app.drive(1000)
        app.tapLast("فروش")
        app.gone("90,000")
        app.seen("سفارشی با فیلترهای انتخاب‌شده یافت نشد")
        app.seen("حذف فیلترها").performClick()
        app.seen("90,000")
    }
}
