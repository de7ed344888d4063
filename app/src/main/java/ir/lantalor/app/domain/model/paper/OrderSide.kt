/*
 * Names the two directions an order can take.
 */
package ir.lantalor.app.domain.model.paper

enum class OrderSide { BUY, SELL }
