/*
 * Turns UI filter choices into query values: a timestamp becomes a UTC day-boundary string, and
 * the side and type filters become optional enums, with All giving null.
 */
package ir.lantalor.app.domain.model.paper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Keeps only the UTC calendar day of this epoch-millisecond value; for example, 0 gives
 * 1970-01-01T00:00:00Z as the start or 1970-01-01T23:59:59Z as the end.
 */
fun Long.formatDateBoundary(isEnd: Boolean): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val datePart = formatter.format(Date(this))
    return when (isEnd) {
        true -> datePart + "T23:59:59Z"
        false -> datePart + "T00:00:00Z"
    }
}

fun OrderSideFilter.toOrderSide(): OrderSide? {
    return when (this) {
        OrderSideFilter.All -> null
        OrderSideFilter.Buy -> OrderSide.BUY
        OrderSideFilter.Sell -> OrderSide.SELL
    }
}

fun OrderTypeFilter.toOrderType(): OrderType? {
    return when (this) {
        OrderTypeFilter.All -> null
        OrderTypeFilter.LIMIT -> OrderType.LIMIT
        OrderTypeFilter.MARKET -> OrderType.MARKET
        OrderTypeFilter.STOP_LIMIT -> OrderType.STOP_LIMIT
        OrderTypeFilter.OCO -> OrderType.OCO
        OrderTypeFilter.PETTY_CONVERT -> OrderType.PETTY_CONVERT
    }
}
