/*
 * Tells whether an order book row puts price or volume first.
 */
package ir.lantalor.app.presentation.paper.orderbook

enum class ContentOrder {
    PRICE_FIRST,
    VOLUME_FIRST
}
