/*
 * Holds one order book row as formatted text, plus side and ownership flags.
 */
package ir.lantalor.app.presentation.model

data class UiOrderBookItem(
    val price: String,
    val volume: String,
    val percentage: Float = 0f,
    val isAsk: Boolean,
    val isUser: Boolean
)
