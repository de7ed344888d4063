/*
 * Checks order form inputs and stores each error message, or null when the input passes, in the
 * element of a caller-supplied Ref.ObjectRef rather than returning it, so callers read element
 * after each call.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import ir.lantalor.app.domain.model.paper.MakeOrder
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.utils.StringUtils
import kotlin.jvm.internal.Ref

object OrderInfoInputValidator {

    data class ValidationResult(
        val isValid: Boolean,
        val limitPriceError: String? = null,
        val amountError: String? = null,
        val stopPriceError: String? = null,
        val takeProfitPriceError: String? = null
    )

    // When no parsed value is given, the supplied message becomes the error.
    @JvmStatic
    fun validatePrice(ref: Ref.ObjectRef<String?>, parseDoubleOrNull: Double?, price: String?) {
        /**
         * A parsed value of 0.0 or below gets the positive-price message, while 5.0 clears the
         * error to null.
         */
        ref.element = if (parseDoubleOrNull == null) price else (parseDoubleOrNull <= 0.0).let {
            if (!it) null else "قیمت باید بزرگتر از صفر باشد"
        }
    }

    @JvmStatic
    fun validateAmount(
        amountError : Ref.ObjectRef<String?>,
        amountUsdt  : Double?,
        amountCoin  : Double?,
    ) {
        // Usdt 10 with coin null passes, but any amount that is present and zero or less fails
        // even if the other one is positive.
        amountError.element = when {
            amountUsdt == null && amountCoin == null ->
                "مقدار الزامی است"
            (amountUsdt != null && amountUsdt <= 0.0) ||
                    (amountCoin != null && amountCoin <= 0.0) ->
                "مقدار باید بزرگتر از صفر باشد"
            else -> null
        }
    }


    @JvmStatic
    fun validateLimitPrice(
        order: MakeOrder,
        stopPriceError: Ref.ObjectRef<String?>,
        orderSide: OrderSide,
        marketPrice: Double,
        role: String
    ) {
        // Checks stopPrice and puts role before each message; blank input is caught before
        // parsing, so it reports as required rather than invalid.
        val priceValue = order.stopPrice?.let { StringUtils.parseDoubleOrNull(it) }
        stopPriceError.element = when {
            order.stopPrice.isNullOrBlank() -> "$role الزامی است"
            priceValue == null -> "$role نامعتبر است"
            priceValue <= 0.0 -> "$role باید بزرگتر از صفر باشد"
            // A price equal to the market price fails for both sides: at market 100, BUY needs
            // more than 100 and SELL needs less than 100.
            orderSide == OrderSide.BUY && priceValue <= marketPrice -> "$role باید بالاتر از قیمت بازار باشد"
            orderSide == OrderSide.SELL && priceValue >= marketPrice -> "$role باید کمتر از قیمت بازار باشد"
            else -> null
        }
    }

}
