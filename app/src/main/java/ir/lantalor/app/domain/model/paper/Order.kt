/*
 * Pairs a price with a volume; isUser marks the user's own entry.
 */
package ir.lantalor.app.domain.model.paper

data class Order(
    val price: Double,
    val volume: Double,
    val isUser: Boolean = false
)
