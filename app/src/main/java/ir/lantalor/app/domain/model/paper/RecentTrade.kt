/*
 * One trade on a market: its time, plus price and volume kept as text.
 */
package ir.lantalor.app.domain.model.paper

data class RecentTrade(
    val time: Long,
    val price: String,
    val volume: String
)
