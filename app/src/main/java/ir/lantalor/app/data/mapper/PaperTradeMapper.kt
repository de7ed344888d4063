/*
 * Translates paper-trading data between network DTOs and domain models: trade and order responses
 * come in, and a domain MakeOrder goes out as a MakeOrderRequest. Order responses yield null when
 * their state or side is not recognised. Outgoing order types are limited to the ones that can be
 * placed by hand. The toApiValue helpers give the API strings for sides and types.
 */
package ir.lantalor.app.data.mapper

import ir.lantalor.app.data.remote.dto.paper.MakeOrderRequest
import ir.lantalor.app.data.remote.dto.paper.RecentTradeResponse
import ir.lantalor.app.data.remote.dto.paper.UserOrderResponse
import ir.lantalor.app.domain.model.paper.MakeOrder
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.paper.RecentTrade
import ir.lantalor.app.domain.model.paper.UserOrder
import ir.lantalor.app.domain.model.paper.UserOrderState
import ir.lantalor.app.utils.StringUtils

fun RecentTradeResponse.toRecentTrade() =
    RecentTrade(this.time.toLong(), this.price, this.volume)

fun UserOrderResponse.toUserOrder(): UserOrder? {
    // State is matched against each UserOrderState value ignoring case, and side accepts only buy
    // or sell in any case; any other value returns null for the whole order.
    val state = UserOrderState.entries.find { it.value.equals(this.state, ignoreCase = true) } ?: return null
    val side = when (this.side.lowercase()) {
        "buy" -> OrderSide.BUY
        "sell" -> OrderSide.SELL
        else -> return null
    }
    val orderType = OrderType.fromString(this.mode)

    return UserOrder(
        id = this.id,
        market = this.market,
        marketCode = this.marketCode,
        type = orderType,
        baseAmount = StringUtils.parseDoubleOrNull(this.baseAmount) ?: 0.0,
        quoteAmount = StringUtils.parseDoubleOrNull(this.quoteAmount) ?: 0.0,
        price = StringUtils.parseDoubleOrNull(this.price) ?: 0.0,
        stopPrice = this.stopPrice?.let { StringUtils.parseDoubleOrNull(it) },
        takeProfitPrice = this.takeProfitPrice?.let { StringUtils.parseDoubleOrNull(it) },
        serviceType = this.serviceType,
        state = state,
        side = side,
        createdAt = this.createdAt,
        filledAt = this.filledAt,
        cancelledAt = this.cancelledAt
    )
}

fun MakeOrder.toMakeOrderRequest(): MakeOrderRequest {
    // Only the four manual order types get a mode string, and the other three throw
    // IllegalArgumentException. There is no else branch, so any new OrderType value must be
    // handled here before this compiles.
    val modeString: String = when (this.orderType) {
        OrderType.LIMIT -> "limit"
        OrderType.STOP_LIMIT -> "stop_limit"
        OrderType.MARKET -> "market"
        OrderType.OCO -> "oco"
        OrderType.OCO_SL, OrderType.OCO_TP, OrderType.PETTY_CONVERT ->
            throw IllegalArgumentException("Order type ${this.orderType} cannot be used for manual order creation.")
    }
    return MakeOrderRequest(
        exchange = this.exchange,
        market = this.market,
        side = this.orderSide.name.lowercase(),
        mode = modeString,
        price = this.price,
        stopPrice = this.stopPrice,
        takeProfitPrice = this.takeProfitPrice,
        baseAmount = this.baseAmount,
        quoteAmount = this.quoteAmount
    )
}

fun OrderSide.toApiValue(): String = when(this) {
    OrderSide.BUY -> "buy"
    OrderSide.SELL -> "sell"
}

fun OrderType.toApiValue(): String = this.apiValue
