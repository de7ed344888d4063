/*
 * Maps each order state to the lowercase string kept in value.
 */
package ir.lantalor.app.domain.model.paper

enum class UserOrderState(val value: String) {
    ACTIVE("active"),
    FILLED("filled"),
    CANCELED("canceled"),
    PRE_FILLED("pre_filled"),
    PENDING("pending")
}
