/*
 * Minimal plan reference carried by an order: a numeric id and a name.
 */
package ir.lantalor.app.domain.model.subscription

data class SubscriptionOrderPlan(
    val id: Long,
    val name: String,
)
