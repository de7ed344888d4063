/*
 * Builds the domain OrderBook from either the typed REST DTO or a raw org.json object. On both
 * paths, a price or volume that is missing or cannot be parsed becomes 0.0 rather than failing. On
 * the JSON path, however, a missing top-level field throws.
 */
package ir.lantalor.app.data.mapper

import ir.lantalor.app.data.remote.dto.paper.OrderBookResponse
import ir.lantalor.app.data.remote.dto.paper.OrderResponse
import ir.lantalor.app.domain.model.paper.Order
import ir.lantalor.app.domain.model.paper.OrderBook
import ir.lantalor.app.utils.StringUtils
import org.json.JSONArray
import org.json.JSONObject

fun OrderResponse.toOrder(): Order {
    // A null result from either parse is replaced by 0.0 below, so a bad level still appears in
    // the book.
    val price = StringUtils.parseDoubleOrNull(input = price)
    val volume = StringUtils.parseDoubleOrNull(input = volume)
    return Order(
        price = price ?: 0.0,
        volume = volume ?: 0.0,
    )
}

fun OrderBookResponse.toOrderBook(): OrderBook {
    return OrderBook(
        symbol = symbol,
        timestamp = timestamp,
        bids = bids.map { it.toOrder() },
        asks = asks.map { it.toOrder() },
    )
}

/**
 * getString, getLong and getJSONArray throw JSONException when symbol, ts, bids or asks is
 * missing.
 */
fun JSONObject.toOrderBook(): OrderBook {
    return OrderBook(
        symbol = getString("symbol"),
        timestamp = getLong("ts"),
        bids = getJSONArray("bids").parseOrders(),
        asks = getJSONArray("asks").parseOrders(),
    )
}

/**
 * Keeps array order and marks every level isUser = false.
 */
fun JSONArray.parseOrders(): ArrayList<Order> {
    return (0 until length()).map { index ->
        getJSONObject(index).run {
            Order(
                price = optString("price").toDoubleOrNull() ?: 0.0,
                volume = optString("volume").toDoubleOrNull() ?: 0.0,
                isUser = false
            )
        }
    }.toCollection(arrayListOf())
}
