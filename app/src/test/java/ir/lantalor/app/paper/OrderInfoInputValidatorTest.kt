/*
 * Tests OrderInfoInputValidator's price, amount and stop-price rules directly, without UI. Each
 * validator writes its error into a Ref.ObjectRef whose element starts null. The helpers therefore
 * return null when the input passes and the message when it fails.
 */
package ir.lantalor.app.paper

import ir.lantalor.app.domain.model.paper.MakeOrder
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoInputValidator
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The order form's input rules (J47–J50): price, amount and stop price. */
class OrderInfoInputValidatorTest {

    /**
     * The required message is passed in; the above-zero message comes from the validator itself.
     */
    private fun priceError(parsed: Double?): String? =
        Ref.ObjectRef<String?>().also { OrderInfoInputValidator.validatePrice(it, parsed, "قیمت الزامی است") }.element

    private fun amountError(usdt: Double?, coin: Double?): String? =
        Ref.ObjectRef<String?>().also { OrderInfoInputValidator.validateAmount(it, usdt, coin) }.element

    private fun stopError(stop: String?, side: OrderSide, market: Double): String? {
        // Builds a stop-limit order with price 100 and amount 1; only the stop value and the side
        // vary between calls.
        val order = MakeOrder(1, 1, side, OrderType.STOP_LIMIT, "100", stop, null, "1", null)
        return Ref.ObjectRef<String?>().also {
            // The label passed here begins each stop-price message, as the expected texts show.
            OrderInfoInputValidator.validateLimitPrice(order, it, side, market, "قیمت توقف")
        }.element
    }

    @Test
    fun priceMustBeGivenAndAboveZero() {
        assertEquals("قیمت الزامی است", priceError(null))
        assertEquals("قیمت باید بزرگتر از صفر باشد", priceError(0.0))
        assertEquals("قیمت باید بزرگتر از صفر باشد", priceError(-5.0))
        assertNull(priceError(0.5))
    }

    @Test
    fun oneAmountIsRequiredAndEachGivenAmountMustBeAboveZero() {
        assertEquals("مقدار الزامی است", amountError(null, null))
        // Either amount alone passes. A zero or negative value fails even when the other amount is
        // valid.
        assertNull(amountError(10.0, null))
        assertNull(amountError(null, 0.01))
        assertEquals("مقدار باید بزرگتر از صفر باشد", amountError(0.0, null))
        assertEquals("مقدار باید بزرگتر از صفر باشد", amountError(null, -1.0))
        assertEquals("مقدار باید بزرگتر از صفر باشد", amountError(10.0, 0.0))
    }

    @Test
    fun stopPriceIsRequiredNumericPositiveAndOnTheRightSideOfTheMarket() {
        assertEquals("قیمت توقف الزامی است", stopError(null, OrderSide.BUY, 100.0))
        // Blank text counts as missing, while text that does not parse is invalid rather than
        // missing.
        assertEquals("قیمت توقف الزامی است", stopError("  ", OrderSide.BUY, 100.0))
        assertEquals("قیمت توقف نامعتبر است", stopError("abc", OrderSide.BUY, 100.0))
        // With SELL, 0 lies below the market, so only the positive rule can reject it.
        assertEquals("قیمت توقف باید بزرگتر از صفر باشد", stopError("0", OrderSide.SELL, 100.0))
        // BUY: strictly above the market price
        assertEquals("قیمت توقف باید بالاتر از قیمت بازار باشد", stopError("100", OrderSide.BUY, 100.0))
        assertNull(stopError("100.5", OrderSide.BUY, 100.0))
        // SELL: strictly below it
        assertEquals("قیمت توقف باید کمتر از قیمت بازار باشد", stopError("100", OrderSide.SELL, 100.0))
        assertNull(stopError("99.5", OrderSide.SELL, 100.0))
    }
}
