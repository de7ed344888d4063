/*
 * Lists the four event kinds an order event can carry.
 */
package ir.lantalor.app.domain.model.paper

enum class UserOrderEventType {
    CREATED,
    TRIGGERED,
    FILLED,
    CANCELED
}
