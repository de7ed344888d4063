/*
 * Groups bid and ask lists with an optional symbol and timestamp.
 */
package ir.lantalor.app.domain.model.paper

data class OrderBook(
    val symbol: String?,
    val timestamp: Long?,
    val bids: List<Order>,
    val asks: List<Order>
)
