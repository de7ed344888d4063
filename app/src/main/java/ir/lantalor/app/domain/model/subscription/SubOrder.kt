/*
 * Pairs an order id and creation time string with its ordered plan.
 */
package ir.lantalor.app.domain.model.subscription

data class SubOrder(
    val id: Long,
    val plan: SubscriptionOrderPlan,
    val createdAt: String,
)
