/*
 * Holds one user's order as the presentation layer shows it, with amounts, prices and times
 * already held as strings.
 */
package ir.lantalor.app.presentation.model

import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.paper.UserOrderState

/**
 * Only orderState can be reassigned after construction. createdAtEpochMillis keeps the creation
 * time as a nullable number beside the createdAt text. filledAt and cancelledAt default to null.
 */
data class UiUserOrder(
    val id: Int,
    val stableKey: String,
    val coinCode: String,
    val currencyCode: String,
    val coinNameFa: String = "",
    val orderSide: OrderSide,
    var orderState: UserOrderState,
    val type: OrderType,
    val createdAt: String,
    val createdAtEpochMillis: Long?,
    val filledAt: String? = null,
    val cancelledAt: String? = null,
    val amount: String,
    val price: String,
    val totalValue: String,
    val stopPrice: String,
    val takeProfitPrice: String,
    val serviceType: String? = null,
    val marketImageUrl: String? = null,
)
